/*
 * Binds the item_completed_order layout, whose root is a RelativeLayout, to four typed child
 * references. inflate creates the view tree and passes it to bind. bind looks up
 * itemOrderConstraint, ivOk, tvOrderAddress and tvTimeSinceCompleted in that order and constructs
 * the binding only when all four exist. The first absent child stops the lookups and is reported
 * by resource name in a NullPointerException.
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

public final class ItemCompletedOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout itemOrderConstraint;

  @NonNull
  public final AppCompatImageView ivOk;

  @NonNull
  public final AppCompatTextView tvOrderAddress;

  @NonNull
  public final AppCompatTextView tvTimeSinceCompleted;

  private ItemCompletedOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout itemOrderConstraint, @NonNull AppCompatImageView ivOk,
      @NonNull AppCompatTextView tvOrderAddress,
      @NonNull AppCompatTextView tvTimeSinceCompleted) {
    this.rootView = rootView;
    this.itemOrderConstraint = itemOrderConstraint;
    this.ivOk = ivOk;
    this.tvOrderAddress = tvOrderAddress;
    this.tvTimeSinceCompleted = tvTimeSinceCompleted;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompletedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompletedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout's own root while still letting
    // parent, if given, shape its layout params. The following attach step requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_completed_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompletedOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.itemOrderConstraint;
      ConstraintLayout itemOrderConstraint = rootView.findViewById(id);
      if (itemOrderConstraint == null) {
        break missingId;
      }

      // The id looked up is iv_ok while the field is ivOk; only this line ties the two together,
      // not their names.
      id = R.id.iv_ok;
      AppCompatImageView ivOk = rootView.findViewById(id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tvOrderAddress;
      AppCompatTextView tvOrderAddress = rootView.findViewById(id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      id = R.id.tvTimeSinceCompleted;
      AppCompatTextView tvTimeSinceCompleted = rootView.findViewById(id);
      if (tvTimeSinceCompleted == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a RelativeLayout.
      return new ItemCompletedOrderBinding((RelativeLayout) rootView, itemOrderConstraint, ivOk,
          tvOrderAddress, tvTimeSinceCompleted);
    }
    // At this point id holds the id of whichever lookup broke out of the block, so the message
    // names that view and no later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
