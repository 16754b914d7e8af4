/*
 * Turns the item_work_site layout into typed references to eight descendant views, including a
 * CardView and an inner ConstraintLayout, with its own root exposed as a ConstraintLayout.
 * Inflation creates the layout, optionally adds it to a parent, and delegates to bind. bind looks
 * up each ID in order and builds the holder only if all are present. Otherwise it throws a
 * NullPointerException naming the first absent resource.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;
import com.prirator.app.ui.view.StatusView;

public final class ItemWorkSiteBinding implements ViewBinding {
  /**
   * The outer root, a different ConstraintLayout from itemOrderConstraint, which bind finds by ID
   * inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ConstraintLayout itemOrderConstraint;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvCompleted;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final StatusView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvQuoteNumber;

  private ItemWorkSiteBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardLayout,
      @NonNull ConstraintLayout itemOrderConstraint, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvCompleted,
      @NonNull AppCompatTextView tvCount, @NonNull StatusView tvOrderStatus,
      @NonNull AppCompatTextView tvQuoteNumber) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.itemOrderConstraint = itemOrderConstraint;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.tvCompleted = tvCompleted;
    this.tvCount = tvCount;
    this.tvOrderStatus = tvOrderStatus;
    this.tvQuoteNumber = tvQuoteNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root's XML layout params have no parent to apply
    // to until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The optional attach happens below, so the root is
    // attached at most once.
    View root = inflater.inflate(R.layout.item_work_site, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkSiteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every step sets id before its lookup, so the error path after the block knows which of the
    // eight views was absent.
    missingId: {
      id = R.id.cardLayout;
      CardView cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      // Uses the snake-case ID item_order_constraint, as ItemPmEstimateBinding does.
      // ItemOrderBinding instead uses itemOrderConstraint.
      id = R.id.item_order_constraint;
      ConstraintLayout itemOrderConstraint = rootView.findViewById(id);
      if (itemOrderConstraint == null) {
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

      id = R.id.tvCompleted;
      AppCompatTextView tvCompleted = rootView.findViewById(id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      StatusView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvQuoteNumber;
      AppCompatTextView tvQuoteNumber = rootView.findViewById(id);
      if (tvQuoteNumber == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast expects a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new ItemWorkSiteBinding((ConstraintLayout) rootView, cardLayout, itemOrderConstraint,
          tvAddress, tvCompany, tvCompleted, tvCount, tvOrderStatus, tvQuoteNumber);
    }
    // Resolves the failing id to a readable resource name for the exception message. For example,
    // a layout without tvCount yields a message ending in id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
