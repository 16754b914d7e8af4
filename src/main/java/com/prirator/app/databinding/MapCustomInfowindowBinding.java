/*
 * Binds the map_custom_infowindow layout, whose ConstraintLayout root also serves as
 * itemOrderConstraint. Only two descendants, a direction image and a title text, are looked up by
 * ID. Either inflate method creates the root, optionally attaches it, and calls bind. bind returns
 * a holder or throws a NullPointerException naming the first missing ID.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class MapCustomInfowindowBinding implements ViewBinding {
  /**
   * Refers to the same object as itemOrderConstraint once bind has run.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemOrderConstraint;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final TextView tvOrderTitle;

  private MapCustomInfowindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemOrderConstraint, @NonNull ImageView ivDirection,
      @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.itemOrderConstraint = itemOrderConstraint;
    this.ivDirection = ivDirection;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapCustomInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller decides where the window's root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapCustomInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. It is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.map_custom_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapCustomInfowindowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Only ivDirection and tvOrderTitle can reach the missing-ID error. The root cast at the start
    // instead throws ClassCastException if the root is not a ConstraintLayout.
    missingId: {
      // The root layout itself is the item_order_constraint view.
      ConstraintLayout itemOrderConstraint = (ConstraintLayout) rootView;

      id = R.id.ivDirection;
      ImageView ivDirection = rootView.findViewById(id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as itemOrderConstraint, so both fields hold the
      // same view.
      return new MapCustomInfowindowBinding((ConstraintLayout) rootView, itemOrderConstraint,
          ivDirection, tvOrderTitle);
    }
    // id holds ivDirection or tvOrderTitle here, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
