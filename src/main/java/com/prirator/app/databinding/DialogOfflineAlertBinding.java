/*
 * Exposes the views of the dialog_offline_alert layout as typed final fields. Each inflate
 * overload creates the tree and ends in bind. bind looks up every required child by id and
 * constructs the holder only when all are present; otherwise it throws naming the first one
 * absent. getRoot returns the layout's top ConstraintLayout.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class DialogOfflineAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  /**
   * A checkbox and the checked text view below are bound as separate views. The binding does not
   * link their checked states, so any link must be made by callers.
   */
  @NonNull
  public final AppCompatCheckBox cbDontShowAgain;

  @NonNull
  public final AppCompatImageButton ivClose;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatCheckedTextView tvNotShowAgain;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Callable only from bind, which guarantees every argument was found in the same tree as
   * rootView.
   */
  private DialogOfflineAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatCheckBox cbDontShowAgain,
      @NonNull AppCompatImageButton ivClose, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatCheckedTextView tvNotShowAgain, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.cbDontShowAgain = cbDontShowAgain;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
    this.tvNotShowAgain = tvNotShowAgain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfflineAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and its layout params do not come from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfflineAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does. A null parent combined with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.dialog_offline_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfflineAlertBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each lookup either keeps going or breaks out of this block on null, skipping the return. The
    // order decides which id is named: for example, a layout missing cbDontShowAgain and tvTitle
    // reports cbDontShowAgain.
    missingId: {
      id = R.id.btnAccept;
      AppCompatButton btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.cbDontShowAgain;
      AppCompatCheckBox cbDontShowAgain = rootView.findViewById(id);
      if (cbDontShowAgain == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageButton ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNotShowAgain;
      // The assignment casts to AppCompatCheckedTextView, so a plain text view under this id
      // throws ClassCastException rather than the missing-view exception.
      AppCompatCheckedTextView tvNotShowAgain = rootView.findViewById(id);
      if (tvNotShowAgain == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogOfflineAlertBinding((ConstraintLayout) rootView, btnAccept, cbDontShowAgain,
          ivClose, tvMessage, tvNotShowAgain, tvTitle);
    }
    // Reached only by a break; the resource name of the last id tried, such as
    // com.prirator.app:id/tvMessage, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
