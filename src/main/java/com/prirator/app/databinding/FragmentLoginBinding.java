/*
 * Gives the fragment_login layout a typed holder: a ConstraintLayout root plus nine child views,
 * among them an AppCompatButton, a DropdownSpinner, two CustomEditText fields and five
 * AppCompatTextViews. Callers get an instance from inflate(), which builds the tree and delegates
 * to bind(), or call bind() directly on a tree they already hold. bind() resolves the nine IDs one
 * after another and only then runs the private constructor, so the public fields are final and set
 * once. The first ID that cannot be found aborts the whole binding with a NullPointerException.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;
import com.prirator.app.ui.view.CustomEditText;
import com.prirator.app.ui.view.DropdownSpinner;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btLogin;

  @NonNull
  public final DropdownSpinner ddsLogin;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView7;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvRequestAccount;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btLogin,
      @NonNull DropdownSpinner ddsLogin, @NonNull CustomEditText etEmail,
      @NonNull CustomEditText etPassword, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView7,
      @NonNull AppCompatTextView tvForgotPassword, @NonNull AppCompatTextView tvRequestAccount) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.ddsLogin = ddsLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView7 = textView7;
    this.tvForgotPassword = tvForgotPassword;
    this.tvRequestAccount = tvRequestAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view receives no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path; addView uses the layout params the inflater
      // generated from parent above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a check breaks out of this labeled
    // block the code after it knows which view was missing; later lookups are skipped.
    missingId: {
      id = R.id.btLogin;
      AppCompatButton btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.ddsLogin;
      DropdownSpinner ddsLogin = rootView.findViewById(id);
      if (ddsLogin == null) {
        break missingId;
      }

      id = R.id.etEmail;
      CustomEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      CustomEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView7;
      AppCompatTextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      AppCompatTextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvRequestAccount;
      AppCompatTextView tvRequestAccount = rootView.findViewById(id);
      if (tvRequestAccount == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ConstraintLayout) rootView, btLogin, ddsLogin, etEmail,
          etPassword, textView, textView3, textView7, tvForgotPassword, tvRequestAccount);
    }
    // getResourceName gives the package:type/entry form of the ID, for example
    // com.prirator.app:id/etEmail when the etEmail lookup failed, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
