/*
 * Binds the dialog for editing a sub estimate's details to typed view fields; its root is a
 * NestedScrollView rather than a ConstraintLayout. Both inflate overloads inflate the layout
 * detached and then call bind. bind resolves nine children in order and either returns a fully
 * populated holder or throws, naming the first missing id. Two inner ConstraintLayout containers
 * and a Guideline are found like any other child. etTotal uses an app-specific EditText subclass,
 * so the layout element must be of that class for the lookup to succeed.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;
import com.prirator.app.ui.view.CursorMovementRestrictedEditText;

public final class DialogSubEstimateDetailsEditBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot() returns the scroll container itself; the cast in bind
   * fails if the layout's top element is anything else.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final EditText etDescription;

  /**
   * Declared with the project's own EditText subclass, so the layout element with id etTotal must
   * be that class or a subclass of it.
   */
  @NonNull
  public final CursorMovementRestrictedEditText etTotal;

  @NonNull
  public final AppCompatImageButton ivClose;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutTotal;

  @NonNull
  public final AppCompatTextView tvTitleDescription;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * Filled from the layout id vertical_guideline; the underscore form is what bind looks up, and
   * only the field name is camel case.
   */
  @NonNull
  public final Guideline verticalGuideline;

  private DialogSubEstimateDetailsEditBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnEdit, @NonNull EditText etDescription,
      @NonNull CursorMovementRestrictedEditText etTotal, @NonNull AppCompatImageButton ivClose,
      @NonNull ConstraintLayout layoutInfo, @NonNull ConstraintLayout layoutTotal,
      @NonNull AppCompatTextView tvTitleDescription, @NonNull AppCompatTextView tvTotal,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.etDescription = etDescription;
    this.etTotal = etTotal;
    this.ivClose = ivClose;
    this.layoutInfo = layoutInfo;
    this.layoutTotal = layoutTotal;
    this.tvTitleDescription = tvTitleDescription;
    this.tvTotal = tvTotal;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubEstimateDetailsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller decides where the scroll root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubEstimateDetailsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sub_estimate_details_edit, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubEstimateDetailsEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // findViewById searches the whole subtree under rootView, so views nested inside layoutInfo or
    // layoutTotal are found just like direct children.
    missingId: {
      id = R.id.btnEdit;
      AppCompatButton btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etTotal;
      CursorMovementRestrictedEditText etTotal = rootView.findViewById(id);
      if (etTotal == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageButton ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutTotal;
      ConstraintLayout layoutTotal = rootView.findViewById(id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.tvTitleDescription;
      AppCompatTextView tvTitleDescription = rootView.findViewById(id);
      if (tvTitleDescription == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = rootView.findViewById(id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast to NestedScrollView comes
      // last, after every child check.
      return new DialogSubEstimateDetailsEditBinding((NestedScrollView) rootView, btnEdit,
          etDescription, etTotal, ivClose, layoutInfo, layoutTotal, tvTitleDescription, tvTotal,
          verticalGuideline);
    }
    // id still holds the first id whose lookup returned null, and the name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
