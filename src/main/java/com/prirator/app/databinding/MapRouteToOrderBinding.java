/*
 * Turns the map_route_to_order layout into typed references to five descendant views: a details
 * button, two image views, a MaterialCardView and an address text view. Its root is exposed as a
 * ConstraintLayout. Either inflate method creates the layout, optionally adds it to a parent, and
 * delegates to bind. bind looks up each ID in order and throws a NullPointerException naming the
 * first absent one.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.prirator.app.R;

public final class MapRouteToOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to ConstraintLayout, so the layout must have
   * that root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDetails;

  @NonNull
  public final AppCompatImageView ivDirections;

  @NonNull
  public final AppCompatImageView ivReCenter;

  @NonNull
  public final MaterialCardView layoutAddress;

  @NonNull
  public final AppCompatTextView tvOrderAddress;

  private MapRouteToOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDetails, @NonNull AppCompatImageView ivDirections,
      @NonNull AppCompatImageView ivReCenter, @NonNull MaterialCardView layoutAddress,
      @NonNull AppCompatTextView tvOrderAddress) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.ivDirections = ivDirections;
    this.ivReCenter = ivReCenter;
    this.layoutAddress = layoutAddress;
    this.tvOrderAddress = tvOrderAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapRouteToOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapRouteToOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the optional addView below is the only place the root
    // joins parent.
    View root = inflater.inflate(R.layout.map_route_to_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapRouteToOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks btnDetails, ivDirections, ivReCenter, layoutAddress and tvOrderAddress in that order.
    // If, for example, both image views are missing, only ivDirections is reported.
    missingId: {
      id = R.id.btnDetails;
      AppCompatButton btnDetails = rootView.findViewById(id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.ivDirections;
      AppCompatImageView ivDirections = rootView.findViewById(id);
      if (ivDirections == null) {
        break missingId;
      }

      id = R.id.ivReCenter;
      AppCompatImageView ivReCenter = rootView.findViewById(id);
      if (ivReCenter == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      MaterialCardView layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.tvOrderAddress;
      AppCompatTextView tvOrderAddress = rootView.findViewById(id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      // Reached only when all five views exist. The cast expects a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new MapRouteToOrderBinding((ConstraintLayout) rootView, btnDetails, ivDirections,
          ivReCenter, layoutAddress, tvOrderAddress);
    }
    // Resolves the failing id to its resource name, so the message names the view, for example
    // id/layoutAddress, rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
