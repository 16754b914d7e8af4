/*
 * Binds the camera fragment layout, which holds a CameraX PreviewView alongside image views, image
 * buttons and nested ConstraintLayouts, to typed fields. Both inflate forms go through bind, which
 * resolves each child id in order and stops at the first one missing. cameraUiContainer is not
 * looked up: bind assigns the root view itself to it, so it and getRoot() return the same object.
 * Several fields named like buttons are AppCompatImageView, and the field types follow the layout
 * elements.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final ImageButton btnGallery;

  @NonNull
  public final AppCompatImageView btnRefresh;

  @NonNull
  public final AppCompatImageView btnSelect;

  @NonNull
  public final ImageButton btnSwitchCamera;

  @NonNull
  public final ImageButton btnTakePicture;

  /**
   * Refers to the same ConstraintLayout as rootView; bind fills it from the root, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout cameraUiContainer;

  @NonNull
  public final AppCompatImageView closeCamera;

  @NonNull
  public final ConstraintLayout previewBottomBar;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final ConstraintLayout previewLayout;

  /**
   * A CameraX PreviewView, so the layout must declare that class for the id viewFinder, or the
   * implicit cast on lookup fails.
   */
  @NonNull
  public final PreviewView viewFinder;

  private FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull ImageButton btnGallery,
      @NonNull AppCompatImageView btnRefresh, @NonNull AppCompatImageView btnSelect,
      @NonNull ImageButton btnSwitchCamera, @NonNull ImageButton btnTakePicture,
      @NonNull ConstraintLayout cameraUiContainer, @NonNull AppCompatImageView closeCamera,
      @NonNull ConstraintLayout previewBottomBar, @NonNull AppCompatImageView previewImage,
      @NonNull ConstraintLayout previewLayout, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGallery = btnGallery;
    this.btnRefresh = btnRefresh;
    this.btnSelect = btnSelect;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnTakePicture = btnTakePicture;
    this.cameraUiContainer = cameraUiContainer;
    this.closeCamera = closeCamera;
    this.previewBottomBar = previewBottomBar;
    this.previewImage = previewImage;
    this.previewLayout = previewLayout;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's own root rather than the parent; any adding
    // happens just below.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if btnSwitchCamera is absent, id is R.id.btnSwitchCamera when the break happens,
    // and nothing after it is looked up.
    missingId: {
      id = R.id.btnCancel;
      AppCompatImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      ImageButton btnGallery = rootView.findViewById(id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      AppCompatImageView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      AppCompatImageView btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera;
      ImageButton btnSwitchCamera = rootView.findViewById(id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.btnTakePicture;
      ImageButton btnTakePicture = rootView.findViewById(id);
      if (btnTakePicture == null) {
        break missingId;
      }

      // The root itself becomes cameraUiContainer without a findViewById call, so id is not
      // changed here. If the root is not a ConstraintLayout, this cast throws ClassCastException
      // before any later child is checked.
      ConstraintLayout cameraUiContainer = (ConstraintLayout) rootView;

      // id is reassigned before each lookup, so a missing closeCamera is reported under its own id
      // even though the step before it skipped that assignment.
      id = R.id.closeCamera;
      AppCompatImageView closeCamera = rootView.findViewById(id);
      if (closeCamera == null) {
        break missingId;
      }

      id = R.id.previewBottomBar;
      ConstraintLayout previewBottomBar = rootView.findViewById(id);
      if (previewBottomBar == null) {
        break missingId;
      }

      id = R.id.previewImage;
      AppCompatImageView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.previewLayout;
      ConstraintLayout previewLayout = rootView.findViewById(id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, and both casts yield the same object, so
      // rootView and cameraUiContainer are identical.
      return new FragmentCameraBinding((ConstraintLayout) rootView, btnCancel, btnGallery,
          btnRefresh, btnSelect, btnSwitchCamera, btnTakePicture, cameraUiContainer, closeCamera,
          previewBottomBar, previewImage, previewLayout, viewFinder);
    }
    // getResourceName gives the package:type/entry form of the first absent id, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
