/*
 * Wraps the layout_chip_group_edit_text layout, whose root is a ChipGroup, without referencing any
 * child views. Both inflate methods create the root, optionally add it to a parent, and pass it to
 * bind. bind null-checks and casts it.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.prirator.app.R;

public final class LayoutChipGroupEditTextBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  private LayoutChipGroupEditTextBinding(@NonNull ChipGroup rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipGroupEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the caller to place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipGroupEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. It is added to parent only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.layout_chip_group_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipGroupEditTextBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException labelled rootView, because there are no ID lookups whose
    // failure could name a view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ChipGroup.
    return new LayoutChipGroupEditTextBinding((ChipGroup) rootView);
  }
}
