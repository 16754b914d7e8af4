/*
 * Holds the two views of the view_auto_complete_spinner layout, a drop-down image and a
 * CustomAutoCompleteView, under a ConstraintLayout root. The inflate overloads create the tree and
 * call bind, which finds both children by id before building the instance. Neither field is null
 * on a returned binding.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;
import com.prirator.app.ui.view.CustomAutoCompleteView;

public final class ViewAutoCompleteSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final CustomAutoCompleteView tvSpinner;

  private ViewAutoCompleteSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDropDown, @NonNull CustomAutoCompleteView tvSpinner) {
    this.rootView = rootView;
    this.ivDropDown = ivDropDown;
    this.tvSpinner = tvSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoCompleteSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoCompleteSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the view is added by hand
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_auto_complete_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoCompleteSpinnerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivDropDown;
      AppCompatImageView ivDropDown = rootView.findViewById(id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.tvSpinner;
      // The generic lookup result is assigned as a CustomAutoCompleteView, so a view with this id
      // of another type throws ClassCastException here.
      CustomAutoCompleteView tvSpinner = rootView.findViewById(id);
      if (tvSpinner == null) {
        break missingId;
      }

      return new ViewAutoCompleteSpinnerBinding((ConstraintLayout) rootView, ivDropDown, tvSpinner);
    }
    // id is R.id.ivDropDown if the first lookup failed, and R.id.tvSpinner if only the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
