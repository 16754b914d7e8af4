/*
 * Binds the fragment_new_quote_item_details layout, whose root is a NestedScrollView, to 29 typed
 * child views: an AppCompatButton, a plain View, eight fields whose IDs begin with et, eight
 * ConstraintLayout containers, ten AppCompatTextViews and a Guideline. inflate() builds the tree,
 * and bind() resolves every ID before the private constructor copies the results into final public
 * fields. Because construction is all-or-nothing, code holding an instance can use any field
 * without null checks. A layout that drops or renames one of these IDs makes bind() throw a
 * NullPointerException with that ID's name.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;
import com.prirator.app.ui.view.AutoCompleteSpinnerView;
import com.prirator.app.ui.view.CursorMovementRestrictedEditText;

public final class FragmentNewQuoteItemDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Typed as plain View, so any view class at dividerType satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View dividerType;

  @NonNull
  public final CursorMovementRestrictedEditText etCost;

  /**
   * Typed as the framework EditText, so the layout element at etDescription may be EditText or any
   * subclass of it.
   */
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final AppCompatEditText etHours;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final AppCompatEditText etQuantity;

  /**
   * Bound as AutoCompleteSpinnerView rather than an edit text class; the lookup at etState casts
   * to it.
   */
  @NonNull
  public final AutoCompleteSpinnerView etState;

  @NonNull
  public final CursorMovementRestrictedEditText etTotal;

  @NonNull
  public final AppCompatEditText etWorkers;

  /**
   * The eight layout fields are all ConstraintLayout; a layout element of another class at any of
   * these IDs fails the cast in bind().
   */
  @NonNull
  public final ConstraintLayout layoutCost;

  @NonNull
  public final ConstraintLayout layoutDescription;

  @NonNull
  public final ConstraintLayout layoutHours;

  @NonNull
  public final ConstraintLayout layoutNotes;

  @NonNull
  public final ConstraintLayout layoutQuantity;

  @NonNull
  public final ConstraintLayout layoutTax;

  @NonNull
  public final ConstraintLayout layoutTotal;

  @NonNull
  public final ConstraintLayout layoutWorkers;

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
   * Bound from the resource ID vertical_guideline; this is the only field in this binding whose
   * name differs from its ID, which is converted to camelCase.
   */
  @NonNull
  public final Guideline verticalGuideline;

  private FragmentNewQuoteItemDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnSave, @NonNull View dividerType,
      @NonNull CursorMovementRestrictedEditText etCost, @NonNull EditText etDescription,
      @NonNull AppCompatEditText etHours, @NonNull EditText etNotes,
      @NonNull AppCompatEditText etQuantity, @NonNull AutoCompleteSpinnerView etState,
      @NonNull CursorMovementRestrictedEditText etTotal, @NonNull AppCompatEditText etWorkers,
      @NonNull ConstraintLayout layoutCost, @NonNull ConstraintLayout layoutDescription,
      @NonNull ConstraintLayout layoutHours, @NonNull ConstraintLayout layoutNotes,
      @NonNull ConstraintLayout layoutQuantity, @NonNull ConstraintLayout layoutTax,
      @NonNull ConstraintLayout layoutTotal, @NonNull ConstraintLayout layoutWorkers,
      @NonNull AppCompatTextView tvCost, @NonNull AppCompatTextView tvEstimateItem,
      @NonNull AppCompatTextView tvEstimateType, @NonNull AppCompatTextView tvHours,
      @NonNull AppCompatTextView tvQuantity, @NonNull AppCompatTextView tvTaxTitle,
      @NonNull AppCompatTextView tvTitleDescription, @NonNull AppCompatTextView tvTitleNotes,
      @NonNull AppCompatTextView tvTotal, @NonNull AppCompatTextView tvWorkers,
      @NonNull Guideline verticalGuideline) {
    // Plain assignment of views bind() has already checked; the constructor is private, so bind()
    // is the only way to reach it.
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.dividerType = dividerType;
    this.etCost = etCost;
    this.etDescription = etDescription;
    this.etHours = etHours;
    this.etNotes = etNotes;
    this.etQuantity = etQuantity;
    this.etState = etState;
    this.etTotal = etTotal;
    this.etWorkers = etWorkers;
    this.layoutCost = layoutCost;
    this.layoutDescription = layoutDescription;
    this.layoutHours = layoutHours;
    this.layoutNotes = layoutNotes;
    this.layoutQuantity = layoutQuantity;
    this.layoutTax = layoutTax;
    this.layoutTotal = layoutTotal;
    this.layoutWorkers = layoutWorkers;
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
    // Returns the view passed to bind(), typed as NestedScrollView; all 29 public fields lie in
    // its subtree, since findViewById searched from it.
    return rootView;
  }

  @NonNull
  public static FragmentNewQuoteItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewQuoteItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so bind() runs on the new root alone; attaching
    // afterwards with attachToParent=true requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_new_quote_item_details, parent, false);
    if (attachToParent) {
      // addView places the root after parent's existing children, using the params built during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewQuoteItemDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The 29 lookups follow the field order, each setting id first; a break skips the remaining
    // lookups and the return, so the code after the block sees the ID that failed.
    missingId: {
      id = R.id.btnSave;
      // btnSave is checked first, so a layout without it reports btnSave whatever else is missing.
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.dividerType;
      View dividerType = rootView.findViewById(id);
      if (dividerType == null) {
        break missingId;
      }

      id = R.id.etCost;
      // findViewById infers its return type from the assignment; a view of an unrelated class at
      // this ID throws ClassCastException instead of returning null, and the same holds for every
      // typed lookup here.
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
      // A missing etState and a missing etTotal both lead to the same exception, but the message
      // names etState because it is looked up first.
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

      id = R.id.layoutCost;
      ConstraintLayout layoutCost = rootView.findViewById(id);
      if (layoutCost == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      ConstraintLayout layoutDescription = rootView.findViewById(id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layoutHours;
      ConstraintLayout layoutHours = rootView.findViewById(id);
      if (layoutHours == null) {
        break missingId;
      }

      id = R.id.layoutNotes;
      ConstraintLayout layoutNotes = rootView.findViewById(id);
      if (layoutNotes == null) {
        break missingId;
      }

      id = R.id.layoutQuantity;
      ConstraintLayout layoutQuantity = rootView.findViewById(id);
      if (layoutQuantity == null) {
        break missingId;
      }

      id = R.id.layoutTax;
      ConstraintLayout layoutTax = rootView.findViewById(id);
      if (layoutTax == null) {
        break missingId;
      }

      id = R.id.layoutTotal;
      ConstraintLayout layoutTotal = rootView.findViewById(id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.layoutWorkers;
      ConstraintLayout layoutWorkers = rootView.findViewById(id);
      if (layoutWorkers == null) {
        break missingId;
      }

      // The ten label lookups follow the containers; if tvTaxTitle is missing, the earlier
      // eighteen lookups have already run, yet no binding is produced, since only the return
      // creates one.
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

      // Last lookup; if only this view is missing, the message ends with id/vertical_guideline
      // after all 28 earlier views were found.
      id = R.id.vertical_guideline;
      Guideline verticalGuideline = rootView.findViewById(id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The cast to NestedScrollView comes only after all child lookups succeed, so a wrong root
      // class is reported as ClassCastException even when every child exists.
      return new FragmentNewQuoteItemDetailsBinding((NestedScrollView) rootView, btnSave,
          dividerType, etCost, etDescription, etHours, etNotes, etQuantity, etState, etTotal,
          etWorkers, layoutCost, layoutDescription, layoutHours, layoutNotes, layoutQuantity,
          layoutTax, layoutTotal, layoutWorkers, tvCost, tvEstimateItem, tvEstimateType, tvHours,
          tvQuantity, tvTaxTitle, tvTitleDescription, tvTitleNotes, tvTotal, tvWorkers,
          verticalGuideline);
    }
    // Resolves the failing ID to its resource name so the NullPointerException identifies the
    // view, for example com.prirator.app:id/btnSave if the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
