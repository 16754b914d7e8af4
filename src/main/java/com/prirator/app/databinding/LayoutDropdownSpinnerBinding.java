/*
 * Binds layout_dropdown_spinner by inflating it straight into a required parent container. That
 * parent is then treated as the binding's root. The only lookup is the spinner, which bind finds
 * by searching the parent. bind is also usable on any view that already contains that spinner.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class LayoutDropdownSpinnerBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the caller passed to inflate, or the
   * view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatSpinner dropDownSpinner;

  private LayoutDropdownSpinnerBinding(@NonNull View rootView,
      @NonNull AppCompatSpinner dropDownSpinner) {
    this.rootView = rootView;
    this.dropDownSpinner = dropDownSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDropdownSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory. The layout is attached straight into it, and it becomes the root that
    // getRoot returns.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so its views become part of parent.
    // That is why bind searches parent rather than a newly created root.
    inflater.inflate(R.layout.layout_dropdown_spinner, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDropdownSpinnerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.dropDownSpinner;
      AppCompatSpinner dropDownSpinner = rootView.findViewById(id);
      if (dropDownSpinner == null) {
        break missingId;
      }

      // No cast is needed, since rootView is kept as a View. Only the spinner's presence is
      // checked.
      return new LayoutDropdownSpinnerBinding(rootView, dropDownSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
