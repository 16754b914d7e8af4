/*
 * Binds the estimate type view. inflate expands view_estimate_type and hands the root to bind,
 * which finds item_order_constraint, ivCheckBox and tvType and keeps them in final fields beside
 * the RelativeLayout root. The private constructor leaves bind as the only way to get an instance.
 * bind either returns one with all three views set or throws.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class ViewEstimateTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout itemOrderConstraint;

  @NonNull
  public final AppCompatImageView ivCheckBox;

  @NonNull
  public final AppCompatTextView tvType;

  private ViewEstimateTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout itemOrderConstraint, @NonNull AppCompatImageView ivCheckBox,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.itemOrderConstraint = itemOrderConstraint;
    this.ivCheckBox = ivCheckBox;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEstimateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEstimateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching is done by addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_estimate_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEstimateTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order of lookups decides which id is reported: item_order_constraint, then ivCheckBox,
    // then tvType.
    missingId: {
      id = R.id.item_order_constraint;
      ConstraintLayout itemOrderConstraint = rootView.findViewById(id);
      if (itemOrderConstraint == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      AppCompatImageView ivCheckBox = rootView.findViewById(id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout. Another root type throws
      // ClassCastException even when all three children exist.
      return new ViewEstimateTypeBinding((RelativeLayout) rootView, itemOrderConstraint, ivCheckBox,
          tvType);
    }
    // The id left by the failed lookup is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
