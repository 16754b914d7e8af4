/*
 * Holds typed references to the views of the fragment_pm_sub_estimate_details layout, whose root
 * is a NestedScrollView. The inflate overloads create the view tree and pass it to bind. bind
 * looks up each required ID in turn, then either builds the binding or throws with the resource
 * name of the first missing view. Every field is final and is assigned once in the private
 * constructor, so callers read the fields instead of repeating findViewById.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;
import com.prirator.app.ui.view.StatusView;

public final class FragmentPmSubEstimateDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivStatusImages;

  @NonNull
  public final AppCompatImageView ivStatusInfo;

  @NonNull
  public final AppCompatImageView ivStatusPrice;

  @NonNull
  public final AppCompatTextView labelCompletedAt;

  @NonNull
  public final AppCompatTextView labelStartedAt;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutImages;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutPrice;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Only the RecyclerView itself is found here; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final AppCompatTextView tvCompletedAt;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvCostLabel;

  @NonNull
  public final AppCompatTextView tvImages;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvInfoLabel;

  @NonNull
  public final AppCompatTextView tvStartedAt;

  @NonNull
  public final StatusView tvStatus;

  @NonNull
  public final AppCompatTextView tvStreet;

  @NonNull
  public final AppCompatTextView tvWorkSiteAddress;

  @NonNull
  public final AppCompatTextView tvWorkSiteName;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private FragmentPmSubEstimateDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivStatusImages, @NonNull AppCompatImageView ivStatusInfo,
      @NonNull AppCompatImageView ivStatusPrice, @NonNull AppCompatTextView labelCompletedAt,
      @NonNull AppCompatTextView labelStartedAt, @NonNull ConstraintLayout layoutHeader,
      @NonNull ConstraintLayout layoutImages, @NonNull ConstraintLayout layoutInfo,
      @NonNull ConstraintLayout layoutPrice, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvImages, @NonNull AppCompatTextView tvCompletedAt,
      @NonNull AppCompatTextView tvCost, @NonNull AppCompatTextView tvCostLabel,
      @NonNull AppCompatTextView tvImages, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvInfoLabel, @NonNull AppCompatTextView tvStartedAt,
      @NonNull StatusView tvStatus, @NonNull AppCompatTextView tvStreet,
      @NonNull AppCompatTextView tvWorkSiteAddress, @NonNull AppCompatTextView tvWorkSiteName,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.ivStatusImages = ivStatusImages;
    this.ivStatusInfo = ivStatusInfo;
    this.ivStatusPrice = ivStatusPrice;
    this.labelCompletedAt = labelCompletedAt;
    this.labelStartedAt = labelStartedAt;
    this.layoutHeader = layoutHeader;
    this.layoutImages = layoutImages;
    this.layoutInfo = layoutInfo;
    this.layoutPrice = layoutPrice;
    this.nestedScrollView = nestedScrollView;
    this.rvImages = rvImages;
    this.tvCompletedAt = tvCompletedAt;
    this.tvCost = tvCost;
    this.tvCostLabel = tvCostLabel;
    this.tvImages = tvImages;
    this.tvInfo = tvInfo;
    this.tvInfoLabel = tvInfoLabel;
    this.tvStartedAt = tvStartedAt;
    this.tvStatus = tvStatus;
    this.tvStreet = tvStreet;
    this.tvWorkSiteAddress = tvWorkSiteAddress;
    this.tvWorkSiteName = tvWorkSiteName;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPmSubEstimateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPmSubEstimateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that only attachToParent decides attachment, while parent, if given,
    // still supplies layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_pm_sub_estimate_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPmSubEstimateDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed. The lookups run in field order, so the first missing view is the one reported.
    int id;
    // Each null result breaks out of this block to the error path after it. Reaching the return
    // means all 22 lookups found their views.
    missingId: {
      id = R.id.ivStatusImages;
      // findViewById takes its return type from this variable. A view with this ID but of another
      // class therefore throws ClassCastException instead of yielding null, and the same holds for
      // every lookup below.
      AppCompatImageView ivStatusImages = rootView.findViewById(id);
      if (ivStatusImages == null) {
        break missingId;
      }

      id = R.id.ivStatusInfo;
      AppCompatImageView ivStatusInfo = rootView.findViewById(id);
      if (ivStatusInfo == null) {
        break missingId;
      }

      id = R.id.ivStatusPrice;
      AppCompatImageView ivStatusPrice = rootView.findViewById(id);
      if (ivStatusPrice == null) {
        break missingId;
      }

      id = R.id.labelCompletedAt;
      AppCompatTextView labelCompletedAt = rootView.findViewById(id);
      if (labelCompletedAt == null) {
        break missingId;
      }

      id = R.id.labelStartedAt;
      AppCompatTextView labelStartedAt = rootView.findViewById(id);
      if (labelStartedAt == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutImages;
      ConstraintLayout layoutImages = rootView.findViewById(id);
      if (layoutImages == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      ConstraintLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      // The root itself is the NestedScrollView, so it is cast instead of looked up and needs no
      // null check. The cast runs before the remaining lookups, so a root of another type fails
      // here with ClassCastException even if a later view is missing.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tvCompletedAt;
      AppCompatTextView tvCompletedAt = rootView.findViewById(id);
      if (tvCompletedAt == null) {
        break missingId;
      }

      id = R.id.tvCost;
      AppCompatTextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvCostLabel;
      AppCompatTextView tvCostLabel = rootView.findViewById(id);
      if (tvCostLabel == null) {
        break missingId;
      }

      id = R.id.tvImages;
      AppCompatTextView tvImages = rootView.findViewById(id);
      if (tvImages == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvInfoLabel;
      AppCompatTextView tvInfoLabel = rootView.findViewById(id);
      if (tvInfoLabel == null) {
        break missingId;
      }

      id = R.id.tvStartedAt;
      AppCompatTextView tvStartedAt = rootView.findViewById(id);
      if (tvStartedAt == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      // This ID must resolve to a StatusView; an AppCompatTextView under it would fail the
      // implicit cast.
      StatusView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStreet;
      AppCompatTextView tvStreet = rootView.findViewById(id);
      if (tvStreet == null) {
        break missingId;
      }

      id = R.id.tvWorkSiteAddress;
      AppCompatTextView tvWorkSiteAddress = rootView.findViewById(id);
      if (tvWorkSiteAddress == null) {
        break missingId;
      }

      id = R.id.tvWorkSiteName;
      AppCompatTextView tvWorkSiteName = rootView.findViewById(id);
      if (tvWorkSiteName == null) {
        break missingId;
      }

      // The layout uses the underscored ID vertical_guideline, while the field takes the
      // camel-case form verticalGuideline.
      id = R.id.vertical_guideline;
      Guideline verticalGuideline = rootView.findViewById(id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // rootView is cast again here, so the constructor receives the same object both as the root
      // and as nestedScrollView. Arguments must follow the constructor's parameter order, because
      // several share a type and a swap would still compile.
      return new FragmentPmSubEstimateDetailsBinding((NestedScrollView) rootView, ivStatusImages,
          ivStatusInfo, ivStatusPrice, labelCompletedAt, labelStartedAt, layoutHeader, layoutImages,
          layoutInfo, layoutPrice, nestedScrollView, rvImages, tvCompletedAt, tvCost, tvCostLabel,
          tvImages, tvInfo, tvInfoLabel, tvStartedAt, tvStatus, tvStreet, tvWorkSiteAddress,
          tvWorkSiteName, verticalGuideline);
    }
    // The name is package-qualified, for example "com.prirator.app:id/tvCost". That name is appended
    // to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any required ID fail at bind time rather than leave
    // a null field for later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
