/*
 * Turns the item_pm_estimate layout, whose root is a CardView, into typed references to five
 * descendant views. Either inflate method produces the root, attached to a parent only on request,
 * and hands it to bind. bind looks the views up in order and then either builds the holder or
 * throws a NullPointerException naming the first absent ID.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;
import com.prirator.app.ui.view.StatusView;

public final class ItemPmEstimateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout itemOrderConstraint;

  @NonNull
  public final ImageView ivSeen;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final StatusView tvOrderStatus;

  private ItemPmEstimateBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout itemOrderConstraint, @NonNull ImageView ivSeen,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvCompany,
      @NonNull StatusView tvOrderStatus) {
    this.rootView = rootView;
    this.itemOrderConstraint = itemOrderConstraint;
    this.ivSeen = ivSeen;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPmEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller is then responsible for adding
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPmEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the addView below is the only attach step. The parent is still
    // used to build layout params.
    View root = inflater.inflate(R.layout.item_pm_estimate, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPmEstimateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Looked up by R.id.item_order_constraint in snake case, whereas ItemOrderBinding uses
      // R.id.itemOrderConstraint for a field of the same name.
      id = R.id.item_order_constraint;
      ConstraintLayout itemOrderConstraint = rootView.findViewById(id);
      if (itemOrderConstraint == null) {
        break missingId;
      }

      id = R.id.ivSeen;
      ImageView ivSeen = rootView.findViewById(id);
      if (ivSeen == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      AppCompatTextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      StatusView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // Casts the root to CardView. Any other root type throws ClassCastException rather than
      // reporting a missing ID.
      return new ItemPmEstimateBinding((CardView) rootView, itemOrderConstraint, ivSeen, tvAddress,
          tvCompany, tvOrderStatus);
    }
    // The id left from the failed step names the missing view, for example tvCompany if the first
    // three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
