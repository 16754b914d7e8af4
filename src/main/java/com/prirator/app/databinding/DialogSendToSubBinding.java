/*
 * Gives typed access to the views of the send-to-sub dialog layout. Inflation always ends in bind,
 * which checks eight child views in a fixed order and stops at the first absent id. A layout edit
 * that drops or renames any of them therefore fails when the binding is created, not later when a
 * field is used. The root is cast to ConstraintLayout, so a layout whose top element has another
 * type throws ClassCastException in bind.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class DialogSendToSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final AppCompatImageButton ivClose;

  @NonNull
  public final AppCompatSpinner spinnerContractor;

  @NonNull
  public final AppCompatSpinner spinnerSub;

  @NonNull
  public final AppCompatTextView tvLabelContractor;

  @NonNull
  public final AppCompatTextView tvLabelDescription;

  @NonNull
  public final AppCompatTextView tvLabelSub;

  /**
   * Stores the references unchanged; the parameter order matches the order of the lookups in bind.
   */
  private DialogSendToSubBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSend,
      @NonNull EditText etDescription, @NonNull AppCompatImageButton ivClose,
      @NonNull AppCompatSpinner spinnerContractor, @NonNull AppCompatSpinner spinnerSub,
      @NonNull AppCompatTextView tvLabelContractor, @NonNull AppCompatTextView tvLabelDescription,
      @NonNull AppCompatTextView tvLabelSub) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etDescription = etDescription;
    this.ivClose = ivClose;
    this.spinnerContractor = spinnerContractor;
    this.spinnerSub = spinnerSub;
    this.tvLabelContractor = tvLabelContractor;
    this.tvLabelDescription = tvLabelDescription;
    this.tvLabelSub = tvLabelSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendToSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add getRoot() to a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendToSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so inflate returns the layout's own root rather than the parent, and
    // bind receives the view it expects.
    View root = inflater.inflate(R.layout.dialog_send_to_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendToSubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in this order, so if both spinnerContractor and tvLabelSub are absent, the
    // exception names spinnerContractor, because id still holds that value when the break happens.
    missingId: {
      id = R.id.btnSend;
      AppCompatButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etDescription;
      // findViewById is generic and takes its type from this local. A view with this id but of
      // another class therefore throws ClassCastException here instead of reaching the null check.
      EditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageButton ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.spinnerContractor;
      AppCompatSpinner spinnerContractor = rootView.findViewById(id);
      if (spinnerContractor == null) {
        break missingId;
      }

      id = R.id.spinnerSub;
      AppCompatSpinner spinnerSub = rootView.findViewById(id);
      if (spinnerSub == null) {
        break missingId;
      }

      id = R.id.tvLabelContractor;
      AppCompatTextView tvLabelContractor = rootView.findViewById(id);
      if (tvLabelContractor == null) {
        break missingId;
      }

      id = R.id.tvLabelDescription;
      AppCompatTextView tvLabelDescription = rootView.findViewById(id);
      if (tvLabelDescription == null) {
        break missingId;
      }

      id = R.id.tvLabelSub;
      AppCompatTextView tvLabelSub = rootView.findViewById(id);
      if (tvLabelSub == null) {
        break missingId;
      }

      // Both spinners are plain lookups like the text views; no adapter or selection is set here,
      // so they start as the layout declares them.
      return new DialogSendToSubBinding((ConstraintLayout) rootView, btnSend, etDescription, ivClose,
          spinnerContractor, spinnerSub, tvLabelContractor, tvLabelDescription, tvLabelSub);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // says which view is missing rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
