/*
 * Holds typed references to the views of the layout for creating a quote item: two RecyclerViews,
 * three text views and an add button. The inflate methods inflate
 * R.layout.fragment_quote_item_create and pass the root to bind, which finds each view by ID in
 * order. bind returns a binding only when all six views are found; otherwise it throws a
 * NullPointerException naming the first missing ID. The root must be a ConstraintLayout.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

/**
 * Built only by bind through the private constructor; every field is final.
 */
public final class FragmentQuoteItemCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddItem;

  @NonNull
  public final RecyclerView rvEstimateItem;

  @NonNull
  public final RecyclerView rvEstimateType;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvTitleItem;

  @NonNull
  public final AppCompatTextView tvTitleType;

  private FragmentQuoteItemCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddItem, @NonNull RecyclerView rvEstimateItem,
      @NonNull RecyclerView rvEstimateType, @NonNull AppCompatTextView tvHeader,
      @NonNull AppCompatTextView tvTitleItem, @NonNull AppCompatTextView tvTitleType) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.rvEstimateItem = rvEstimateItem;
    this.rvEstimateType = rvEstimateType;
    this.tvHeader = tvHeader;
    this.tvTitleItem = tvTitleItem;
    this.tvTitleType = tvTitleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteItemCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteItemCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so parent only shapes the root's LayoutParams and
    // the returned root is the layout's own.
    View root = inflater.inflate(R.layout.fragment_quote_item_create, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteItemCreateBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the ID of the failed lookup survives the break.
    int id;
    missingId: {
      // Six lookups run in this order; if, say, rvEstimateType were missing, the two earlier ones
      // succeed and its ID alone is reported.
      id = R.id.btnAddItem;
      AppCompatButton btnAddItem = rootView.findViewById(id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.rvEstimateItem;
      RecyclerView rvEstimateItem = rootView.findViewById(id);
      if (rvEstimateItem == null) {
        break missingId;
      }

      id = R.id.rvEstimateType;
      RecyclerView rvEstimateType = rootView.findViewById(id);
      if (rvEstimateType == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTitleItem;
      AppCompatTextView tvTitleItem = rootView.findViewById(id);
      if (tvTitleItem == null) {
        break missingId;
      }

      id = R.id.tvTitleType;
      AppCompatTextView tvTitleType = rootView.findViewById(id);
      if (tvTitleType == null) {
        break missingId;
      }

      // Reached only when all six views were found; throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentQuoteItemCreateBinding((ConstraintLayout) rootView, btnAddItem,
          rvEstimateItem, rvEstimateType, tvHeader, tvTitleItem, tvTitleType);
    }
    // Turns the numeric ID into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
