/*
 * Holds typed references to the views of the estimate item row. inflate expands view_estimate_item
 * and passes its root to bind, which looks up ten required children by id and stores them in final
 * fields next to the root RelativeLayout. Callers then read fields such as tvTotal or ivDelete
 * directly instead of searching the view tree again. The constructor is private, so every instance
 * comes from bind and has all fields set.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class ViewEstimateItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same RelativeLayout that bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivHour;

  @NonNull
  public final AppCompatImageView ivQuantity;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvItem;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvType;

  private ViewEstimateItemBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barrier,
      @NonNull View divider1, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivHour, @NonNull AppCompatImageView ivQuantity,
      @NonNull AppCompatTextView tvHour, @NonNull AppCompatTextView tvItem,
      @NonNull AppCompatTextView tvQuantity, @NonNull AppCompatTextView tvTotal,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider1 = divider1;
    this.ivDelete = ivDelete;
    this.ivHour = ivHour;
    this.ivQuantity = ivQuantity;
    this.tvHour = tvHour;
    this.tvItem = tvItem;
    this.tvQuantity = tvQuantity;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEstimateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEstimateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so attaching happens in the addView call below, while a
    // given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.view_estimate_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEstimateItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id before searching, so a break leaves id naming exactly the failed
    // view. For example, if tv_item is absent, the first six lookups succeed, id is R.id.tv_item,
    // and the exception names it.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_hour;
      AppCompatImageView ivHour = rootView.findViewById(id);
      if (ivHour == null) {
        break missingId;
      }

      id = R.id.iv_quantity;
      AppCompatImageView ivQuantity = rootView.findViewById(id);
      if (ivQuantity == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      AppCompatTextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_item;
      AppCompatTextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      AppCompatTextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view. The cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new ViewEstimateItemBinding((RelativeLayout) rootView, barrier, divider1, ivDelete,
          ivHour, ivQuantity, tvHour, tvItem, tvQuantity, tvTotal, tvType);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the mismatch by throwing rather than returning null, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
