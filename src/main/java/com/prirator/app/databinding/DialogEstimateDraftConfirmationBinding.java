/*
 * Binds the dialog_estimate_draft_confirmation layout to typed fields. Either a fresh tree is
 * inflated, or an existing root is passed to bind, which fetches each required child by id before
 * constructing the holder. Once construction succeeds no field is null, and getRoot returns the
 * ConstraintLayout at the top of the tree.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class DialogEstimateDraftConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSendLater;

  @NonNull
  public final AppCompatImageButton ivClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogEstimateDraftConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSendLater, @NonNull AppCompatImageButton ivClose,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSendLater = btnSendLater;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEstimateDraftConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEstimateDraftConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView rather than the inflater, so the root is created once
    // and bind then runs on it either way. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_estimate_draft_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEstimateDraftConfirmationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each failed lookup jumps past the return to the exception below. The checks go in field
    // order, so for example a missing ivClose is reported even if tvTitle is also absent.
    missingId: {
      id = R.id.btnSendLater;
      AppCompatButton btnSendLater = rootView.findViewById(id);
      if (btnSendLater == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageButton ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout makes the layout's root class part of the contract; a
      // different root throws ClassCastException.
      return new DialogEstimateDraftConfirmationBinding((ConstraintLayout) rootView, btnSendLater,
          ivClose, tvTitle);
    }
    // The message ends with the full resource name of id, the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
