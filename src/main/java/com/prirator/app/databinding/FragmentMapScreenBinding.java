/*
 * Binds the fragment_map_screen layout to typed fields: two AppCompatImageViews, a
 * MaterialCardView and an AppCompatTextView under a ConstraintLayout root. inflate() creates the
 * tree and hands it to bind(). bind() finds the four children by ID and builds the instance only
 * if none is missing; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.prirator.app.R;

public final class FragmentMapScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDirections;

  @NonNull
  public final AppCompatImageView ivReCenter;

  @NonNull
  public final MaterialCardView layoutAddress;

  @NonNull
  public final AppCompatTextView tvAddress;

  private FragmentMapScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDirections, @NonNull AppCompatImageView ivReCenter,
      @NonNull MaterialCardView layoutAddress, @NonNull AppCompatTextView tvAddress) {
    this.rootView = rootView;
    this.ivDirections = ivDirections;
    this.ivReCenter = ivReCenter;
    this.layoutAddress = layoutAddress;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container; equivalent to passing a null parent and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map_screen, parent, false);
    // The tree was inflated detached, so attaching here is the only way it joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivDirections, ivReCenter, layoutAddress, tvAddress; if both ivReCenter and
    // tvAddress are absent, the message names ivReCenter because the block exits at the first
    // null.
    missingId: {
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

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast is checked only at run time; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentMapScreenBinding((ConstraintLayout) rootView, ivDirections, ivReCenter,
          layoutAddress, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
