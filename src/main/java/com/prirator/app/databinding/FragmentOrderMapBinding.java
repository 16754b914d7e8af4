/*
 * Holds typed references to the four views of the order-map layout under a ConstraintLayout root.
 * The inflate overloads inflate that layout and pass its root to bind. bind throws with the name
 * of the first view it cannot find, or otherwise builds the binding.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class FragmentOrderMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheetProviders;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView ivReCenter;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentOrderMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomSheetProviders,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatImageView ivReCenter,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bottomSheetProviders = bottomSheetProviders;
    this.coordinatorLayout = coordinatorLayout;
    this.ivReCenter = ivReCenter;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; when attachToParent is true, the
    // root is added to parent explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_order_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderMapBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent, only the first one in this
      // order is reported.
      id = R.id.bottom_sheet_providers;
      RelativeLayout bottomSheetProviders = rootView.findViewById(id);
      if (bottomSheetProviders == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ivReCenter;
      AppCompatImageView ivReCenter = rootView.findViewById(id);
      if (ivReCenter == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after all four views are found, so a missing view is reported before
      // a root of the wrong type would be.
      return new FragmentOrderMapBinding((ConstraintLayout) rootView, bottomSheetProviders,
          coordinatorLayout, ivReCenter, progressBar);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
