/*
 * Wraps the request-account layout's view tree so callers get typed references to its sign-up
 * button, five CustomEditText inputs, language DropdownSpinner, alert views and error layout
 * without repeated lookups. Both inflate overloads inflate R.layout.fragment_request_account and
 * pass the result to bind, and bind can also be called on a root the caller already has. bind
 * finds every view by id and hands them to the private constructor. It throws a
 * NullPointerException naming the first id it cannot find, so a returned instance has a non-null
 * view in every public field.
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

import com.prirator.app.R;
import com.prirator.app.ui.view.CustomEditText;
import com.prirator.app.ui.view.DropdownSpinner;

public final class FragmentRequestAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final CustomEditText etBusinessName;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomEditText etFirstName;

  @NonNull
  public final CustomEditText etLastName;

  @NonNull
  public final CustomEditText etPhone;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final AppCompatTextView labelSpinner;

  @NonNull
  public final ConstraintLayout layoutError;

  /**
   * Never searched by id: bind assigns the root view itself here, so this field and getRoot return
   * one and the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutRequestAccount;

  @NonNull
  public final DropdownSpinner spinnerLanguage;

  @NonNull
  public final AppCompatTextView tvAlert;

  @NonNull
  public final AppCompatTextView tvMandatoryMessage;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling this.
   */
  private FragmentRequestAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSignUp, @NonNull CustomEditText etBusinessName,
      @NonNull CustomEditText etEmail, @NonNull CustomEditText etFirstName,
      @NonNull CustomEditText etLastName, @NonNull CustomEditText etPhone,
      @NonNull AppCompatImageView ivAlert, @NonNull AppCompatTextView labelSpinner,
      @NonNull ConstraintLayout layoutError, @NonNull ConstraintLayout layoutRequestAccount,
      @NonNull DropdownSpinner spinnerLanguage, @NonNull AppCompatTextView tvAlert,
      @NonNull AppCompatTextView tvMandatoryMessage) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.etBusinessName = etBusinessName;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.ivAlert = ivAlert;
    this.labelSpinner = labelSpinner;
    this.layoutError = layoutError;
    this.layoutRequestAccount = layoutRequestAccount;
    this.spinnerLanguage = spinnerLanguage;
    this.tvAlert = tvAlert;
    this.tvMandatoryMessage = tvMandatoryMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because with true LayoutInflater returns the parent rather
    // than the layout root, and bind would then cast and search the wrong view. Attaching, when
    // asked for, is done afterwards with addView, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_request_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in this order, so only the earliest missing view is reported: if etEmail and
    // etPhone are both absent, the break happens right after the etEmail lookup and the message
    // names etEmail.
    missingId: {
      id = R.id.btnSignUp;
      AppCompatButton btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.etBusinessName;
      CustomEditText etBusinessName = rootView.findViewById(id);
      if (etBusinessName == null) {
        break missingId;
      }

      id = R.id.etEmail;
      CustomEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      CustomEditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      CustomEditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      CustomEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      AppCompatImageView ivAlert = rootView.findViewById(id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.labelSpinner;
      AppCompatTextView labelSpinner = rootView.findViewById(id);
      if (labelSpinner == null) {
        break missingId;
      }

      id = R.id.layoutError;
      ConstraintLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it can never be reported missing; a root that
      // is not a ConstraintLayout fails here with ClassCastException before spinnerLanguage is
      // searched.
      ConstraintLayout layoutRequestAccount = (ConstraintLayout) rootView;

      id = R.id.spinnerLanguage;
      DropdownSpinner spinnerLanguage = rootView.findViewById(id);
      if (spinnerLanguage == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      AppCompatTextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvMandatoryMessage;
      AppCompatTextView tvMandatoryMessage = rootView.findViewById(id);
      if (tvMandatoryMessage == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their views.
      return new FragmentRequestAccountBinding((ConstraintLayout) rootView, btnSignUp,
          etBusinessName, etEmail, etFirstName, etLastName, etPhone, ivAlert, labelSpinner,
          layoutError, layoutRequestAccount, spinnerLanguage, tvAlert, tvMandatoryMessage);
    }
    // Turns the numeric id into its package:type/name resource string so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
