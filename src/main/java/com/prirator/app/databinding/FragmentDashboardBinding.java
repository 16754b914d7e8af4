/*
 * Holds typed references to the views of the dashboard layout, whose root is a NestedScrollView,
 * so callers reach each card, icon, text and guideline without their own lookups. The inflate
 * overloads build the view tree from R.layout.fragment_dashboard and pass its root to bind. bind
 * finds every required child by id in a fixed order and only then calls the private constructor.
 * If any child is missing, bind throws a NullPointerException naming the first absent id, so a
 * returned binding never holds a null field.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

/**
 * Instances come only from bind, directly or through inflate; the constructor is private, so no
 * other path can build a binding around views that were not checked.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the NestedScrollView type that
   * bind casts the root to.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is filled from the lookup of the same name in bind; because bind aborts on
   * the first missing view, each is non-null for the life of the binding.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The CardView fields come from lookups assigned to CardView variables; if the layout declares
   * one of these ids on a view of another class, bind fails with a ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final CardView btnEstimates;

  @NonNull
  public final CardView btnLandscaping;

  @NonNull
  public final CardView btnOther;

  @NonNull
  public final CardView btnQuotes;

  @NonNull
  public final CardView btnSnow;

  @NonNull
  public final CardView btnWorkOrders;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final AppCompatImageView ivEstimates;

  @NonNull
  public final AppCompatImageView ivLandscape;

  @NonNull
  public final AppCompatImageView ivOther;

  @NonNull
  public final AppCompatImageView ivSnow;

  @NonNull
  public final AppCompatImageView ivSubEstimates;

  @NonNull
  public final AppCompatImageView ivWorkOrders;

  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final AppCompatTextView screenTitle;

  @NonNull
  public final AppCompatTextView tvAlert;

  @NonNull
  public final AppCompatTextView tvEstimates;

  @NonNull
  public final AppCompatTextView tvEstimatesCount;

  @NonNull
  public final AppCompatTextView tvLandscape;

  @NonNull
  public final AppCompatTextView tvLandscapeCount;

  @NonNull
  public final AppCompatTextView tvManageDocs;

  @NonNull
  public final AppCompatTextView tvOther;

  @NonNull
  public final AppCompatTextView tvOtherCount;

  @NonNull
  public final AppCompatTextView tvQuotesCount;

  @NonNull
  public final AppCompatTextView tvSnow;

  @NonNull
  public final AppCompatTextView tvSnowCount;

  @NonNull
  public final AppCompatTextView tvSubEstimates;

  @NonNull
  public final AppCompatTextView tvWorkOrders;

  @NonNull
  public final AppCompatTextView tvWorkOrdersCount;

  /**
   * The guideline ids are written with underscores (vertical_guideline, vertical_guideline0,
   * vertical_guideline2), while the fields drop the underscore and camel-case the rest, so search
   * the layout by id and not by field name.
   */
  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final Guideline verticalGuideline0;

  @NonNull
  public final Guideline verticalGuideline2;

  private FragmentDashboardBinding(@NonNull NestedScrollView rootView, @NonNull Barrier barrier,
      @NonNull CardView btnEstimates, @NonNull CardView btnLandscaping, @NonNull CardView btnOther,
      @NonNull CardView btnQuotes, @NonNull CardView btnSnow, @NonNull CardView btnWorkOrders,
      @NonNull AppCompatImageView ivAlert, @NonNull AppCompatImageView ivEstimates,
      @NonNull AppCompatImageView ivLandscape, @NonNull AppCompatImageView ivOther,
      @NonNull AppCompatImageView ivSnow, @NonNull AppCompatImageView ivSubEstimates,
      @NonNull AppCompatImageView ivWorkOrders, @NonNull ConstraintLayout layoutError,
      @NonNull AppCompatTextView screenTitle, @NonNull AppCompatTextView tvAlert,
      @NonNull AppCompatTextView tvEstimates, @NonNull AppCompatTextView tvEstimatesCount,
      @NonNull AppCompatTextView tvLandscape, @NonNull AppCompatTextView tvLandscapeCount,
      @NonNull AppCompatTextView tvManageDocs, @NonNull AppCompatTextView tvOther,
      @NonNull AppCompatTextView tvOtherCount, @NonNull AppCompatTextView tvQuotesCount,
      @NonNull AppCompatTextView tvSnow, @NonNull AppCompatTextView tvSnowCount,
      @NonNull AppCompatTextView tvSubEstimates, @NonNull AppCompatTextView tvWorkOrders,
      @NonNull AppCompatTextView tvWorkOrdersCount, @NonNull Guideline verticalGuideline,
      @NonNull Guideline verticalGuideline0, @NonNull Guideline verticalGuideline2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnEstimates = btnEstimates;
    this.btnLandscaping = btnLandscaping;
    this.btnOther = btnOther;
    this.btnQuotes = btnQuotes;
    this.btnSnow = btnSnow;
    this.btnWorkOrders = btnWorkOrders;
    this.ivAlert = ivAlert;
    this.ivEstimates = ivEstimates;
    this.ivLandscape = ivLandscape;
    this.ivOther = ivOther;
    this.ivSnow = ivSnow;
    this.ivSubEstimates = ivSubEstimates;
    this.ivWorkOrders = ivWorkOrders;
    this.layoutError = layoutError;
    this.screenTitle = screenTitle;
    this.tvAlert = tvAlert;
    this.tvEstimates = tvEstimates;
    this.tvEstimatesCount = tvEstimatesCount;
    this.tvLandscape = tvLandscape;
    this.tvLandscapeCount = tvLandscapeCount;
    this.tvManageDocs = tvManageDocs;
    this.tvOther = tvOther;
    this.tvOtherCount = tvOtherCount;
    this.tvQuotesCount = tvQuotesCount;
    this.tvSnow = tvSnow;
    this.tvSnowCount = tvSnowCount;
    this.tvSubEstimates = tvSubEstimates;
    this.tvWorkOrders = tvWorkOrders;
    this.tvWorkOrdersCount = tvWorkOrdersCount;
    this.verticalGuideline = verticalGuideline;
    this.verticalGuideline0 = verticalGuideline0;
    this.verticalGuideline2 = verticalGuideline2;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to build
   * LayoutParams from.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies the root's LayoutParams; it receives the root as a child only
   * when attachToParent is true.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself and not
    // parent; attaching is done by hand below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: findViewById searches it and its descendants, and
   * the final cast requires a NestedScrollView.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump with break to the shared error code after
    // it, while success returns from inside, so reaching that code always means some view was
    // null.
    missingId: {
      // id is set before each lookup so that, when a check breaks out, it still holds the id that
      // failed; for example, if btnSnow is absent, the message names the btnSnow resource and not
      // an earlier one.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      // Stops at the first missing view; later ids are not checked, so only one missing view is
      // reported per call.
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnEstimates;
      CardView btnEstimates = rootView.findViewById(id);
      if (btnEstimates == null) {
        break missingId;
      }

      id = R.id.btnLandscaping;
      CardView btnLandscaping = rootView.findViewById(id);
      if (btnLandscaping == null) {
        break missingId;
      }

      id = R.id.btnOther;
      CardView btnOther = rootView.findViewById(id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btnQuotes;
      CardView btnQuotes = rootView.findViewById(id);
      if (btnQuotes == null) {
        break missingId;
      }

      id = R.id.btnSnow;
      CardView btnSnow = rootView.findViewById(id);
      if (btnSnow == null) {
        break missingId;
      }

      id = R.id.btnWorkOrders;
      CardView btnWorkOrders = rootView.findViewById(id);
      if (btnWorkOrders == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      AppCompatImageView ivAlert = rootView.findViewById(id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivEstimates;
      AppCompatImageView ivEstimates = rootView.findViewById(id);
      if (ivEstimates == null) {
        break missingId;
      }

      id = R.id.ivLandscape;
      AppCompatImageView ivLandscape = rootView.findViewById(id);
      if (ivLandscape == null) {
        break missingId;
      }

      id = R.id.ivOther;
      AppCompatImageView ivOther = rootView.findViewById(id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.ivSnow;
      AppCompatImageView ivSnow = rootView.findViewById(id);
      if (ivSnow == null) {
        break missingId;
      }

      id = R.id.ivSubEstimates;
      AppCompatImageView ivSubEstimates = rootView.findViewById(id);
      if (ivSubEstimates == null) {
        break missingId;
      }

      id = R.id.ivWorkOrders;
      AppCompatImageView ivWorkOrders = rootView.findViewById(id);
      if (ivWorkOrders == null) {
        break missingId;
      }

      id = R.id.layoutError;
      ConstraintLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      AppCompatTextView screenTitle = rootView.findViewById(id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      AppCompatTextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvEstimates;
      AppCompatTextView tvEstimates = rootView.findViewById(id);
      if (tvEstimates == null) {
        break missingId;
      }

      id = R.id.tvEstimatesCount;
      AppCompatTextView tvEstimatesCount = rootView.findViewById(id);
      if (tvEstimatesCount == null) {
        break missingId;
      }

      id = R.id.tvLandscape;
      AppCompatTextView tvLandscape = rootView.findViewById(id);
      if (tvLandscape == null) {
        break missingId;
      }

      id = R.id.tvLandscapeCount;
      AppCompatTextView tvLandscapeCount = rootView.findViewById(id);
      if (tvLandscapeCount == null) {
        break missingId;
      }

      id = R.id.tvManageDocs;
      AppCompatTextView tvManageDocs = rootView.findViewById(id);
      if (tvManageDocs == null) {
        break missingId;
      }

      id = R.id.tvOther;
      AppCompatTextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvOtherCount;
      AppCompatTextView tvOtherCount = rootView.findViewById(id);
      if (tvOtherCount == null) {
        break missingId;
      }

      id = R.id.tvQuotesCount;
      AppCompatTextView tvQuotesCount = rootView.findViewById(id);
      if (tvQuotesCount == null) {
        break missingId;
      }

      id = R.id.tvSnow;
      AppCompatTextView tvSnow = rootView.findViewById(id);
      if (tvSnow == null) {
        break missingId;
      }

      id = R.id.tvSnowCount;
      AppCompatTextView tvSnowCount = rootView.findViewById(id);
      if (tvSnowCount == null) {
        break missingId;
      }

      id = R.id.tvSubEstimates;
      AppCompatTextView tvSubEstimates = rootView.findViewById(id);
      if (tvSubEstimates == null) {
        break missingId;
      }

      id = R.id.tvWorkOrders;
      AppCompatTextView tvWorkOrders = rootView.findViewById(id);
      if (tvWorkOrders == null) {
        break missingId;
      }

      id = R.id.tvWorkOrdersCount;
      AppCompatTextView tvWorkOrdersCount = rootView.findViewById(id);
      if (tvWorkOrdersCount == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = rootView.findViewById(id);
      if (verticalGuideline == null) {
        break missingId;
      }

      id = R.id.vertical_guideline0;
      Guideline verticalGuideline0 = rootView.findViewById(id);
      if (verticalGuideline0 == null) {
        break missingId;
      }

      id = R.id.vertical_guideline2;
      Guideline verticalGuideline2 = rootView.findViewById(id);
      if (verticalGuideline2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException when bind is given a view that is not a
      // NestedScrollView, a case the missing-id path does not cover.
      return new FragmentDashboardBinding((NestedScrollView) rootView, barrier, btnEstimates,
          btnLandscaping, btnOther, btnQuotes, btnSnow, btnWorkOrders, ivAlert, ivEstimates,
          ivLandscape, ivOther, ivSnow, ivSubEstimates, ivWorkOrders, layoutError, screenTitle,
          tvAlert, tvEstimates, tvEstimatesCount, tvLandscape, tvLandscapeCount, tvManageDocs,
          tvOther, tvOtherCount, tvQuotesCount, tvSnow, tvSnowCount, tvSubEstimates, tvWorkOrders,
          tvWorkOrdersCount, verticalGuideline, verticalGuideline0, verticalGuideline2);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
