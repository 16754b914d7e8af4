/*
 * Binds the view_new_estimate_item layout. inflate expands it under an optional parent, and bind
 * resolves tv_item_details, tv_label and tv_value into final text view fields alongside the
 * ConstraintLayout root. Every instance comes from bind, so all three fields are non-null once
 * construction succeeds. Callers set text through these fields rather than searching the tree.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class ViewNewEstimateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemDetails;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvValue;

  private ViewNewEstimateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvItemDetails, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.tvItemDetails = tvItemDetails;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewEstimateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewEstimateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it.
    // Attaching is left to the check below, which calls addView on parent.
    View root = inflater.inflate(R.layout.view_new_estimate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewEstimateItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order tv_item_details, tv_label, tv_value. So if both tv_label and
    // tv_value are missing, the exception names only tv_label, and tv_value is not checked.
    missingId: {
      id = R.id.tv_item_details;
      AppCompatTextView tvItemDetails = rootView.findViewById(id);
      if (tvItemDetails == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all three views exist. It throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ViewNewEstimateItemBinding((ConstraintLayout) rootView, tvItemDetails, tvLabel,
          tvValue);
    }
    // Converts the failing id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
