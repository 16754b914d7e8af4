/*
 * Turns the dialog_estimate_item_edit layout into a holder of its views. The inflate methods
 * create the view tree, and bind walks it, fetching each required child by id. bind then passes
 * all the children to the private constructor in a single call. The root is a NestedScrollView,
 * and the child fields mix plain framework views, AppCompat widgets, ConstraintLayout helper views
 * and two app-defined view classes. Instances are created only by bind, so every field is set
 * together and none is null once construction succeeds.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;
import com.prirator.app.ui.view.AutoCompleteSpinnerView;
import com.prirator.app.ui.view.CursorMovementRestrictedEditText;

public final class DialogEstimateItemEditBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Barrier, like the Guideline further down, is a ConstraintLayout helper view. Both are looked
   * up by id like any other child, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnEdit;

  /**
   * Typed as plain View, so whatever view class the layout declares with this id satisfies the
   * binding.
   */
  @NonNull
  public final View dividerType;

  /**
   * Shares its app-defined class with etTotal; the binding only stores the reference and adds no
   * behavior of its own.
   */
  @NonNull
  public final CursorMovementRestrictedEditText etCost;

  /**
   * Declared as EditText rather than AppCompatEditText, as etNotes is too, so the layout may use
   * any EditText subclass for these two ids.
   */
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final AppCompatEditText etHours;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final AppCompatEditText etQuantity;

  @NonNull
  public final AutoCompleteSpinnerView etState;

  @NonNull
  public final CursorMovementRestrictedEditText etTotal;

  @NonNull
  public final AppCompatEditText etWorkers;

  @NonNull
  public final AppCompatImageButton ivClose;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvEstimateItem;

  @NonNull
  public final AppCompatTextView tvEstimateType;

  @NonNull
  public final AppCompatTextView tvHours;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvTaxTitle;

  @NonNull
  public final AppCompatTextView tvTitleDescription;

  @NonNull
  public final AppCompatTextView tvTitleNotes;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvWorkers;

  /**
   * Bound from the vertical_guideline resource id. The field name is the camel-case form of that
   * underscored name.
   */
  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Parameters arrive in the same order bind looks them up, which is the order of the fields
   * above.
   */
  private DialogEstimateItemEditBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrier, @NonNull AppCompatButton btnEdit, @NonNull View dividerType,
      @NonNull CursorMovementRestrictedEditText etCost, @NonNull EditText etDescription,
      @NonNull AppCompatEditText etHours, @NonNull EditText etNotes,
      @NonNull AppCompatEditText etQuantity, @NonNull AutoCompleteSpinnerView etState,
      @NonNull CursorMovementRestrictedEditText etTotal, @NonNull AppCompatEditText etWorkers,
      @NonNull AppCompatImageButton ivClose, @NonNull AppCompatTextView tvCost,
      @NonNull AppCompatTextView tvEstimateItem, @NonNull AppCompatTextView tvEstimateType,
      @NonNull AppCompatTextView tvHours, @NonNull AppCompatTextView tvQuantity,
      @NonNull AppCompatTextView tvTaxTitle, @NonNull AppCompatTextView tvTitleDescription,
      @NonNull AppCompatTextView tvTitleNotes, @NonNull AppCompatTextView tvTotal,
      @NonNull AppCompatTextView tvWorkers, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnEdit = btnEdit;
    this.dividerType = dividerType;
    this.etCost = etCost;
    this.etDescription = etDescription;
    this.etHours = etHours;
    this.etNotes = etNotes;
    this.etQuantity = etQuantity;
    this.etState = etState;
    this.etTotal = etTotal;
    this.etWorkers = etWorkers;
    this.ivClose = ivClose;
    this.tvCost = tvCost;
    this.tvEstimateItem = tvEstimateItem;
    this.tvEstimateType = tvEstimateType;
    this.tvHours = tvHours;
    this.tvQuantity = tvQuantity;
    this.tvTaxTitle = tvTaxTitle;
    this.tvTitleDescription = tvTitleDescription;
    this.tvTitleNotes = tvTitleNotes;
    this.tvTotal = tvTotal;
    this.tvWorkers = tvWorkers;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEstimateItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEstimateItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes layout params. Attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_estimate_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means both inflate paths and direct bind calls share one
    // set of lookups and checks.
    return bind(root);
  }

  @NonNull
  public static DialogEstimateItemEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Any null result breaks out of this labeled block, which skips the return and falls through
    // to the exception. With twenty-three lookups, only the first missing one in this order is
    // reported.
    missingId: {
      id = R.id.barrier;
      // findViewById's result is cast to the declared type on assignment. A view with this id but
      // an unrelated class therefore throws ClassCastException instead of taking the missing-id
      // path.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      AppCompatButton btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.dividerType;
      View dividerType = rootView.findViewById(id);
      if (dividerType == null) {
        break missingId;
      }

      id = R.id.etCost;
      CursorMovementRestrictedEditText etCost = rootView.findViewById(id);
      if (etCost == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etHours;
      AppCompatEditText etHours = rootView.findViewById(id);
      if (etHours == null) {
        break missingId;
      }

      id = R.id.etNotes;
      EditText etNotes = rootView.findViewById(id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.etQuantity;
      AppCompatEditText etQuantity = rootView.findViewById(id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.etState;
      // The app-defined view class is checked only through this typed assignment; bind calls
      // nothing on it.
      AutoCompleteSpinnerView etState = rootView.findViewById(id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.etTotal;
      CursorMovementRestrictedEditText etTotal = rootView.findViewById(id);
      if (etTotal == null) {
        break missingId;
      }

      id = R.id.etWorkers;
      AppCompatEditText etWorkers = rootView.findViewById(id);
      if (etWorkers == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageButton ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCost;
      AppCompatTextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvEstimateItem;
      AppCompatTextView tvEstimateItem = rootView.findViewById(id);
      if (tvEstimateItem == null) {
        break missingId;
      }

      id = R.id.tvEstimateType;
      AppCompatTextView tvEstimateType = rootView.findViewById(id);
      if (tvEstimateType == null) {
        break missingId;
      }

      id = R.id.tvHours;
      AppCompatTextView tvHours = rootView.findViewById(id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      AppCompatTextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvTaxTitle;
      AppCompatTextView tvTaxTitle = rootView.findViewById(id);
      if (tvTaxTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDescription;
      AppCompatTextView tvTitleDescription = rootView.findViewById(id);
      if (tvTitleDescription == null) {
        break missingId;
      }

      id = R.id.tvTitleNotes;
      AppCompatTextView tvTitleNotes = rootView.findViewById(id);
      if (tvTitleNotes == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvWorkers;
      AppCompatTextView tvWorkers = rootView.findViewById(id);
      if (tvWorkers == null) {
        break missingId;
      }

      // The only underscored id in this lookup chain. Its resource name, not the field name, is
      // what appears in the message if it is missing.
      id = R.id.vertical_guideline;
      Guideline verticalGuideline = rootView.findViewById(id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Adding a view means updating its field, the
      // lookup chain, this call and the constructor together, keeping the argument order aligned.
      return new DialogEstimateItemEditBinding((NestedScrollView) rootView, barrier, btnEdit,
          dividerType, etCost, etDescription, etHours, etNotes, etQuantity, etState, etTotal,
          etWorkers, ivClose, tvCost, tvEstimateItem, tvEstimateType, tvHours, tvQuantity, tvTaxTitle,
          tvTitleDescription, tvTitleNotes, tvTotal, tvWorkers, verticalGuideline);
    }
    // For example, a missing etWorkers leaves id at R.id.etWorkers. getResourceName then resolves
    // it to a name like com.prirator.app:id/etWorkers, which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
