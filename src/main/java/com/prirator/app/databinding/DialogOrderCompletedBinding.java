/*
 * Binds the dialog_order_completed layout to typed fields. Inflating builds the tree and hands its
 * root to bind. bind fetches each required child by id and constructs the holder only when every
 * lookup succeeds, throwing with the missing view's resource name otherwise. getRoot returns the
 * ConstraintLayout at the top of that tree.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class DialogOrderCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, not a button. The layout must declare btnCancel on an image view
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatImageButton ivClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogOrderCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull AppCompatButton btnOk,
      @NonNull AppCompatImageButton ivClose, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of the inflater; addView below does it, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_order_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCompletedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups follow field order and the first null breaks out of this block to the exception, so
    // only one missing id is reported per call.
    missingId: {
      id = R.id.btnCancel;
      // A btnCancel view of another class throws ClassCastException at this assignment, not the
      // missing-view exception.
      AppCompatImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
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

      return new DialogOrderCompletedBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          ivClose, tvTitle);
    }
    // id holds the lookup that failed, so its resource name, such as com.prirator.app:id/btnOk,
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
