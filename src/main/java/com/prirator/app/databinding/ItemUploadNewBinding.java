/*
 * Wraps the item_upload_new layout, whose ConstraintLayout root is its only referenced view. bind
 * just checks and casts that root, and both inflate methods end in bind.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class ItemUploadNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemUploadNewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other item bindings, it inflates detached and then adds the root to the parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_upload_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadNewBinding bind(@NonNull View rootView) {
    // An explicit check that throws a NullPointerException labelled rootView. No child lookups
    // follow that could report a missing ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ConstraintLayout.
    return new ItemUploadNewBinding((ConstraintLayout) rootView);
  }
}
