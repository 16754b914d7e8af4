/*
 * Gives typed access to the four children of the view_custom_edit_field layout, an edit text, an
 * image and two text views, under a ConstraintLayout root. Inflating creates the tree and hands
 * its root to bind. bind resolves each id in turn and constructs the object only when all four are
 * present. A missing child ends in an exception naming the first id that was not found.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class ViewCustomEditFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * Reached only from bind after all four lookups succeed, so every assigned field is non-null.
   */
  private ViewCustomEditFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivIcon = ivIcon;
    this.tvError = tvError;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomEditFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this inflate call. parent only supplies layout params, and the
    // addView below attaches the view when the flag is set, so a null parent is allowed only with
    // false.
    View root = inflater.inflate(R.layout.view_custom_edit_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomEditFieldBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order etInput, ivIcon, tvError, tvLabel, and this order decides which id
    // is reported when more than one is missing.
    missingId: {
      id = R.id.etInput;
      AppCompatEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ViewCustomEditFieldBinding((ConstraintLayout) rootView, etInput, ivIcon, tvError,
          tvLabel);
    }
    // Example: if etInput and ivIcon exist but tvError does not, the third check breaks out and
    // the message names tvError, even if tvLabel is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
