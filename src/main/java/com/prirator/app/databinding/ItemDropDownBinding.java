/*
 * Binds the item_drop_down layout, whose root is itself the only bound view, a TextView. bind
 * checks for a null root and then casts it, so rootView and dropDownItem refer to the same object.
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

public final class ItemDropDownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dropDownItem;

  private ItemDropDownBinding(@NonNull TextView rootView, @NonNull TextView dropDownItem) {
    this.rootView = rootView;
    this.dropDownItem = dropDownItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropDownBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check is what rejects a null root; the message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here. Setting text through either
    // field changes the same view.
    TextView dropDownItem = (TextView) rootView;
    return new ItemDropDownBinding((TextView) rootView, dropDownItem);
  }
}
