/*
 * Binds the view_drop_down_item layout, whose root is a single TextView. There are no child
 * lookups, so bind only checks for null and casts the root.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class ViewDropDownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDropDown;

  private ViewDropDownItemBinding(@NonNull TextView rootView, @NonNull TextView tvDropDown) {
    this.rootView = rootView;
    this.tvDropDown = tvDropDown;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_drop_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropDownItemBinding bind(@NonNull View rootView) {
    // The explicit check takes the place of the missing-id path, since there are no ids to look
    // up. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvDropDown and getRoot both refer to this same TextView. A root of another type throws
    // ClassCastException here.
    TextView tvDropDown = (TextView) rootView;

    return new ViewDropDownItemBinding((TextView) rootView, tvDropDown);
  }
}
