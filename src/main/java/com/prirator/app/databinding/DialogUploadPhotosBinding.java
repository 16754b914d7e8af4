/*
 * Exposes the views of the upload-photos dialog layout through final typed fields filled by bind.
 * Inflation, with or without a parent, goes through bind. bind checks five children in order and
 * throws a NullPointerException carrying the resource name of the first one missing.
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

public final class DialogUploadPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a ConstraintLayout rather than a button widget, so the layout element with this id
   * must be a ConstraintLayout, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnGallery;

  @NonNull
  public final AppCompatButton btnTakePhoto;

  @NonNull
  public final AppCompatImageButton ivClose;

  @NonNull
  public final AppCompatTextView tvOr;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogUploadPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGallery, @NonNull AppCompatButton btnTakePhoto,
      @NonNull AppCompatImageButton ivClose, @NonNull AppCompatTextView tvOr,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnGallery = btnGallery;
    this.btnTakePhoto = btnTakePhoto;
    this.ivClose = ivClose;
    this.tvOr = tvOr;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root; with attach true the inflater
    // would return the parent instead, which bind could not map to these fields.
    View root = inflater.inflate(R.layout.dialog_upload_photos, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadPhotosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if btnTakePhoto is absent, id was set to R.id.btnTakePhoto just before its null
    // check. The break leaves that id for the error message, and the lookups for ivClose, tvOr and
    // tvTitle never run.
    missingId: {
      id = R.id.btnGallery;
      ConstraintLayout btnGallery = rootView.findViewById(id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      AppCompatButton btnTakePhoto = rootView.findViewById(id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageButton ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvOr;
      AppCompatTextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would be.
      return new DialogUploadPhotosBinding((ConstraintLayout) rootView, btnGallery, btnTakePhoto,
          ivClose, tvOr, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
