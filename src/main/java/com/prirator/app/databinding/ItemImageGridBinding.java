/*
 * Binds the item_image_grid layout: a ConstraintLayout root with a guideline and three image
 * views. bind finds glOne, ivCircleTaskItem, ivDelete and ivImage in that order. The first missing
 * one ends the lookups and is named in a NullPointerException, so a created binding holds all
 * four.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class ItemImageGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glOne;

  @NonNull
  public final AppCompatImageView ivCircleTaskItem;

  /**
   * Here ivDelete is an AppCompatImageView, while ItemDocImageBinding declares its ivDelete as an
   * AppCompatImageButton; code that handles both bindings cannot assume one type for it.
   */
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivImage;

  private ItemImageGridBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glOne,
      @NonNull AppCompatImageView ivCircleTaskItem, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.glOne = glOne;
    this.ivCircleTaskItem = ivCircleTaskItem;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself; parent, when present, only
    // contributes layout params until the attach below.
    View root = inflater.inflate(R.layout.item_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.glOne;
      Guideline glOne = rootView.findViewById(id);
      if (glOne == null) {
        break missingId;
      }

      // If glOne were found but ivCircleTaskItem absent, id would be R.id.ivCircleTaskItem when
      // the block is left, and ivDelete and ivImage would not be checked.
      id = R.id.ivCircleTaskItem;
      AppCompatImageView ivCircleTaskItem = rootView.findViewById(id);
      if (ivCircleTaskItem == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemImageGridBinding((ConstraintLayout) rootView, glOne, ivCircleTaskItem,
          ivDelete, ivImage);
    }
    // id still holds the id of the lookup that broke out, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
