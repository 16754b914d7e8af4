/*
 * Turns the item_order layout into an object holding typed references to its views. Either inflate
 * method creates the layout, adding it to a parent only when asked, and passes the root to bind.
 * bind looks up ten descendant views by ID in a fixed order and returns a holder whose fields are
 * all final. The root is exposed through getRoot as a RelativeLayout. If any view is absent, bind
 * stops at the first missing one and throws a NullPointerException that names its resource instead
 * of returning a partly filled holder.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;
import com.prirator.app.ui.view.StatusView;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout itemOrderConstraint;

  @NonNull
  public final AppCompatTextView tvFrequency;

  @NonNull
  public final AppCompatTextView tvIsNew;

  @NonNull
  public final AppCompatTextView tvLastCompleted;

  @NonNull
  public final AppCompatTextView tvOrderAddress;

  /**
   * Typed as the app's StatusView rather than a text view, so bind assigns whatever the
   * tvOrderStatus ID finds to that type.
   */
  @NonNull
  public final StatusView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvTaskName;

  @NonNull
  public final AppCompatTextView tvWorkSiteType;

  private ItemOrderBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull Guideline guideline, @NonNull ConstraintLayout itemOrderConstraint,
      @NonNull AppCompatTextView tvFrequency, @NonNull AppCompatTextView tvIsNew,
      @NonNull AppCompatTextView tvLastCompleted, @NonNull AppCompatTextView tvOrderAddress,
      @NonNull StatusView tvOrderStatus, @NonNull AppCompatTextView tvTaskName,
      @NonNull AppCompatTextView tvWorkSiteType) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline = guideline;
    this.itemOrderConstraint = itemOrderConstraint;
    this.tvFrequency = tvFrequency;
    this.tvIsNew = tvIsNew;
    this.tvLastCompleted = tvLastCompleted;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTaskName = tvTaskName;
    this.tvWorkSiteType = tvWorkSiteType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to build layout params
    // for until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually below. Passing parent still
    // lets the inflater build layout params for the root from the XML for that parent type.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id and then searches. A null result breaks out of this labelled block to the
    // error path, so reaching the return means all ten views were found.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.itemOrderConstraint;
      ConstraintLayout itemOrderConstraint = rootView.findViewById(id);
      if (itemOrderConstraint == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      AppCompatTextView tvFrequency = rootView.findViewById(id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvIsNew;
      AppCompatTextView tvIsNew = rootView.findViewById(id);
      if (tvIsNew == null) {
        break missingId;
      }

      id = R.id.tvLastCompleted;
      AppCompatTextView tvLastCompleted = rootView.findViewById(id);
      if (tvLastCompleted == null) {
        break missingId;
      }

      id = R.id.tvOrderAddress;
      AppCompatTextView tvOrderAddress = rootView.findViewById(id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      StatusView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      AppCompatTextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvWorkSiteType;
      AppCompatTextView tvWorkSiteType = rootView.findViewById(id);
      if (tvWorkSiteType == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root. Any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new ItemOrderBinding((RelativeLayout) rootView, divider, guideline, itemOrderConstraint,
          tvFrequency, tvIsNew, tvLastCompleted, tvOrderAddress, tvOrderStatus, tvTaskName,
          tvWorkSiteType);
    }
    // Turns the last assigned id into its full resource name. For example, a missing tvIsNew is
    // reported in package:id/tvIsNew form rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
