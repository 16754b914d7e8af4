/*
 * Binds the item_doc_image layout to its ConstraintLayout root and two children, a delete button
 * and an image view. bind checks ivDelete before ivImage, so if both are absent the error names
 * ivDelete. inflate also goes through bind, so instances from either path hold non-null
 * references.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class ItemDocImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivDelete;

  @NonNull
  public final AppCompatImageView ivImage;

  private ItemDocImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivDelete, @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the inflated root and not parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_doc_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivDelete;
      // findViewById is generic, so the result is assigned without an explicit cast; a view with
      // this id but of another type fails with ClassCastException at this assignment.
      AppCompatImageButton ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Reached only after both lookups returned views; the cast also requires the root to be a
      // ConstraintLayout.
      return new ItemDocImageBinding((ConstraintLayout) rootView, ivDelete, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
