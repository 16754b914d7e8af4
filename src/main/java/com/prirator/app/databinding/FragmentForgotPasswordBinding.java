/*
 * Binds the forgot-password layout's button, email field and two text views to typed public
 * fields. The root is exposed both through getRoot and as layoutForgotPassword. inflate builds the
 * layout and hands its root to bind. bind checks four ids in order and throws a
 * NullPointerException naming the first missing one.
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

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGalleryOk;

  @NonNull
  public final CustomEditText etEmail;

  /**
   * Same object as rootView. bind takes it by casting the root, not by looking up an id.
   */
  @NonNull
  public final ConstraintLayout layoutForgotPassword;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, and reached only from bind once every lookup has returned a view.
   */
  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGalleryOk, @NonNull CustomEditText etEmail,
      @NonNull ConstraintLayout layoutForgotPassword, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnGalleryOk = btnGalleryOk;
    this.etEmail = etEmail;
    this.layoutForgotPassword = layoutForgotPassword;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root, not parent, comes back for bind. Attaching
    // happens afterwards only if requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The root cast inside this block runs between the etEmail and tvMessage lookups. A root that
    // is not a ConstraintLayout therefore throws ClassCastException before tvMessage or tvTitle is
    // checked.
    missingId: {
      id = R.id.btnGalleryOk;
      AppCompatButton btnGalleryOk = rootView.findViewById(id);
      if (btnGalleryOk == null) {
        break missingId;
      }

      id = R.id.etEmail;
      CustomEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      // The root view itself is the layoutForgotPassword layout.
      ConstraintLayout layoutForgotPassword = (ConstraintLayout) rootView;

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, btnGalleryOk, etEmail,
          layoutForgotPassword, tvMessage, tvTitle);
    }
    // id holds the last attempted lookup, for example R.id.tvTitle when only that view is absent,
    // and is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
