/*
 * Holds typed, final references to the views of the quote email layout: three ChipGroups, four
 * EditText inputs, an autocomplete input, six labels, a checkbox and a submit button. The inflate
 * methods inflate R.layout.fragment_quote_email and hand the root to bind, which looks up every ID
 * in turn and builds the binding only if all of them are present. If one is missing, the first
 * absent ID is turned into its resource name and thrown as a NullPointerException. The layout's
 * root must be a ConstraintLayout, since bind casts it for getRoot.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.prirator.app.R;

/**
 * Created only through bind; its final fields never change after construction, so they keep
 * referring to the views found at that time.
 */
public final class FragmentQuoteEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatCheckBox cbSendMeCopy;

  @NonNull
  public final ChipGroup chipGroupBCC;

  @NonNull
  public final ChipGroup chipGroupCC;

  @NonNull
  public final ChipGroup chipGroupTo;

  @NonNull
  public final EditText etBCC;

  @NonNull
  public final EditText etCC;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final AppCompatAutoCompleteTextView etTo;

  @NonNull
  public final AppCompatTextView tvLabelBCC;

  @NonNull
  public final AppCompatTextView tvLabelCC;

  @NonNull
  public final AppCompatTextView tvLabelMessage;

  @NonNull
  public final AppCompatTextView tvLabelSendMeCopy;

  @NonNull
  public final AppCompatTextView tvLabelSubject;

  @NonNull
  public final AppCompatTextView tvLabelTo;

  /**
   * Called only from bind after all sixteen lookups have returned non-null views.
   */
  private FragmentQuoteEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatCheckBox cbSendMeCopy,
      @NonNull ChipGroup chipGroupBCC, @NonNull ChipGroup chipGroupCC,
      @NonNull ChipGroup chipGroupTo, @NonNull EditText etBCC, @NonNull EditText etCC,
      @NonNull EditText etMessage, @NonNull EditText etSubject,
      @NonNull AppCompatAutoCompleteTextView etTo, @NonNull AppCompatTextView tvLabelBCC,
      @NonNull AppCompatTextView tvLabelCC, @NonNull AppCompatTextView tvLabelMessage,
      @NonNull AppCompatTextView tvLabelSendMeCopy, @NonNull AppCompatTextView tvLabelSubject,
      @NonNull AppCompatTextView tvLabelTo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbSendMeCopy = cbSendMeCopy;
    this.chipGroupBCC = chipGroupBCC;
    this.chipGroupCC = chipGroupCC;
    this.chipGroupTo = chipGroupTo;
    this.etBCC = etBCC;
    this.etCC = etCC;
    this.etMessage = etMessage;
    this.etSubject = etSubject;
    this.etTo = etTo;
    this.tvLabelBCC = tvLabelBCC;
    this.tvLabelCC = tvLabelCC;
    this.tvLabelMessage = tvLabelMessage;
    this.tvLabelSendMeCopy = tvLabelSendMeCopy;
    this.tvLabelSubject = tvLabelSubject;
    this.tvLabelTo = tvLabelTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, typed as the ConstraintLayout it was cast to there.
    return rootView;
  }

  @NonNull
  public static FragmentQuoteEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is the layout root rather than
    // parent; parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_quote_email, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteEmailBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that it still holds the failed lookup's ID after a break.
    int id;
    missingId: {
      // Lookups run in this order and the block is left at the first null. For example, if
      // etSubject were absent, the eight lookups before it succeed and the error names etSubject
      // even if later views are also missing.
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbSendMeCopy;
      AppCompatCheckBox cbSendMeCopy = rootView.findViewById(id);
      if (cbSendMeCopy == null) {
        break missingId;
      }

      id = R.id.chipGroupBCC;
      ChipGroup chipGroupBCC = rootView.findViewById(id);
      if (chipGroupBCC == null) {
        break missingId;
      }

      id = R.id.chipGroupCC;
      ChipGroup chipGroupCC = rootView.findViewById(id);
      if (chipGroupCC == null) {
        break missingId;
      }

      id = R.id.chipGroupTo;
      ChipGroup chipGroupTo = rootView.findViewById(id);
      if (chipGroupTo == null) {
        break missingId;
      }

      id = R.id.etBCC;
      EditText etBCC = rootView.findViewById(id);
      if (etBCC == null) {
        break missingId;
      }

      id = R.id.etCC;
      EditText etCC = rootView.findViewById(id);
      if (etCC == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etSubject;
      EditText etSubject = rootView.findViewById(id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.etTo;
      // Declared as AppCompatAutoCompleteTextView, unlike the plain EditText fields, so the view
      // with ID etTo must be that class or a subclass, or the assignment throws
      // ClassCastException.
      AppCompatAutoCompleteTextView etTo = rootView.findViewById(id);
      if (etTo == null) {
        break missingId;
      }

      id = R.id.tvLabelBCC;
      AppCompatTextView tvLabelBCC = rootView.findViewById(id);
      if (tvLabelBCC == null) {
        break missingId;
      }

      id = R.id.tvLabelCC;
      AppCompatTextView tvLabelCC = rootView.findViewById(id);
      if (tvLabelCC == null) {
        break missingId;
      }

      id = R.id.tvLabelMessage;
      AppCompatTextView tvLabelMessage = rootView.findViewById(id);
      if (tvLabelMessage == null) {
        break missingId;
      }

      id = R.id.tvLabelSendMeCopy;
      AppCompatTextView tvLabelSendMeCopy = rootView.findViewById(id);
      if (tvLabelSendMeCopy == null) {
        break missingId;
      }

      id = R.id.tvLabelSubject;
      AppCompatTextView tvLabelSubject = rootView.findViewById(id);
      if (tvLabelSubject == null) {
        break missingId;
      }

      id = R.id.tvLabelTo;
      AppCompatTextView tvLabelTo = rootView.findViewById(id);
      if (tvLabelTo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout; it
      // runs only after every ID was found.
      return new FragmentQuoteEmailBinding((ConstraintLayout) rootView, btnSubmit, cbSendMeCopy,
          chipGroupBCC, chipGroupCC, chipGroupTo, etBCC, etCC, etMessage, etSubject, etTo,
          tvLabelBCC, tvLabelCC, tvLabelMessage, tvLabelSendMeCopy, tvLabelSubject, tvLabelTo);
    }
    // Converts the numeric ID into its package:id/entry name for the message; an ID unknown to
    // these resources makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
