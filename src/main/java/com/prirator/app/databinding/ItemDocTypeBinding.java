/*
 * Binds the item_doc_type layout, whose root is a MaterialCardView, to six children: a guideline,
 * a status image, three text views and a divider. bind looks them up in that order, stops at the
 * first missing one and throws a NullPointerException naming it. Otherwise the private constructor
 * stores all six. getRoot returns the card typed as MaterialCardView.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.prirator.app.R;

public final class ItemDocTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A reference to the Guideline lets callers reposition it at run time, for example through
   * setGuidelinePercent, rather than only reading it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivDocStatus;

  @NonNull
  public final AppCompatTextView tvDocAction;

  @NonNull
  public final AppCompatTextView tvDocType;

  @NonNull
  public final AppCompatTextView tvExpirationDate;

  /**
   * Typed as plain View, so only generic View operations such as visibility changes are available
   * on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  private ItemDocTypeBinding(@NonNull MaterialCardView rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivDocStatus, @NonNull AppCompatTextView tvDocAction,
      @NonNull AppCompatTextView tvDocType, @NonNull AppCompatTextView tvExpirationDate,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivDocStatus = ivDocStatus;
    this.tvDocAction = tvDocAction;
    this.tvDocType = tvDocType;
    this.tvExpirationDate = tvExpirationDate;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root rather than parent because attach is false; the card
    // is attached afterwards when requested.
    View root = inflater.inflate(R.layout.item_doc_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Even the guideline is required: a layout without it fails bind just as one missing a text
      // view would.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivDocStatus;
      AppCompatImageView ivDocStatus = rootView.findViewById(id);
      if (ivDocStatus == null) {
        break missingId;
      }

      id = R.id.tvDocAction;
      AppCompatTextView tvDocAction = rootView.findViewById(id);
      if (tvDocAction == null) {
        break missingId;
      }

      id = R.id.tvDocType;
      AppCompatTextView tvDocType = rootView.findViewById(id);
      if (tvDocType == null) {
        break missingId;
      }

      // If tvExpirationDate were the first absent view, id would hold R.id.tvExpirationDate when
      // the block is left, and viewDivider would not be checked.
      id = R.id.tvExpirationDate;
      AppCompatTextView tvExpirationDate = rootView.findViewById(id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root passed in is a MaterialCardView.
      return new ItemDocTypeBinding((MaterialCardView) rootView, guideline, ivDocStatus,
          tvDocAction, tvDocType, tvExpirationDate, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
