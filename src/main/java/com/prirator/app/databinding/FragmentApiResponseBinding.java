/*
 * Holds typed references to the views of the API response fragment layout: one image button and
 * three text views under a ConstraintLayout root. Callers inflate or bind the layout once and then
 * use the public fields; the holder adds no behaviour of its own.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class FragmentApiResponseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivOk;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance comes from bind, with all four children checked non-null.
   */
  private FragmentApiResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivOk, @NonNull AppCompatTextView tvLogin,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivOk = ivOk;
    this.tvLogin = tvLogin;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApiResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the fragment returns getRoot() from its own view creation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApiResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root, not the parent, which bind needs
    // for its lookups and cast.
    View root = inflater.inflate(R.layout.fragment_api_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApiResponseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: with tvLogin present but tvMessage absent, id is R.id.tvMessage at the break, so
    // the message names tvMessage, and tvTitle is never looked up.
    missingId: {
      id = R.id.ivOk;
      AppCompatImageButton ivOk = rootView.findViewById(id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      AppCompatTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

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

      // Reached only after all four lookups succeed; the root cast throws ClassCastException if
      // the top element is not a ConstraintLayout.
      return new FragmentApiResponseBinding((ConstraintLayout) rootView, ivOk, tvLogin, tvMessage,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
