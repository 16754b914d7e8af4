/*
 * Holds typed references to the views of the PDF-confirmation layout: a continue button, its
 * panel, a progress bar and an image view. The inflate overloads inflate the layout and hand its
 * root to bind, which either builds the binding from all four views or throws naming the first one
 * missing. The root must be a ConstraintLayout.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class FragmentPdfConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final FrameLayout buttonPanel;

  @NonNull
  public final ProgressBar pdfProgress;

  @NonNull
  public final ImageView pdfView;

  private FragmentPdfConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull FrameLayout buttonPanel,
      @NonNull ProgressBar pdfProgress, @NonNull ImageView pdfView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.buttonPanel = buttonPanel;
    this.pdfProgress = pdfProgress;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned; attachToParent true
    // requires a non-null parent for the explicit addView.
    View root = inflater.inflate(R.layout.fragment_pdf_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so a break leaves the failing ID in place for the
      // error message.
      id = R.id.btnContinue;
      AppCompatButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      FrameLayout buttonPanel = rootView.findViewById(id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.pdfProgress;
      ProgressBar pdfProgress = rootView.findViewById(id);
      if (pdfProgress == null) {
        break missingId;
      }

      id = R.id.pdfView;
      ImageView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentPdfConfirmationBinding((ConstraintLayout) rootView, btnContinue,
          buttonPanel, pdfProgress, pdfView);
    }
    // Converts the failing int ID to its package:type/entry name so the NullPointerException
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
