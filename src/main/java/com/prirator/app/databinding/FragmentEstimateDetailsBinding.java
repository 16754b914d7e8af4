/*
 * Binds the views of the estimate-details layout to typed, non-null public fields so callers can
 * reach them without repeated lookups. Either inflate overload builds the layout and passes its
 * root to bind. bind looks up each required id under that root in a fixed order and builds the
 * instance only when every lookup succeeds. If a lookup fails, bind throws a NullPointerException
 * naming the first missing id. The root must be a CoordinatorLayout and is stored twice, as the
 * private root and as orderDetailsRoot. After construction the object only holds references that
 * never change, and getRoot returns the inflated root.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.prirator.app.R;
import com.prirator.app.ui.view.CursorMovementRestrictedEditText;
import com.prirator.app.ui.view.StatusView;

/**
 * Every public field is final and set once in the private constructor, so a binding never points
 * at a different view after bind returns.
 */
public final class FragmentEstimateDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. bind casts it to
   * CoordinatorLayout, so a layout with a different root type fails there with a
   * ClassCastException rather than with the missing-id error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Barrier barrier;

  /**
   * Typed as a plain View, like divider1 and divider2, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View blankSpace;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnSubmitInfo;

  @NonNull
  public final AppCompatButton btnSubmitPrice;

  @NonNull
  public final FrameLayout buttonPanel;

  @NonNull
  public final MaterialCardView cardUploadImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatEditText etAdditionalInfo;

  /**
   * This is the app's own view type. bind assigns the found view straight to this type, so the
   * element with this id must be that class or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final CursorMovementRestrictedEditText etTotal;

  /**
   * Guidelines and the barrier are ConstraintLayout helper views, but bind still requires each one
   * by id, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivBeforeImage;

  @NonNull
  public final AppCompatImageView ivExpandImages;

  @NonNull
  public final AppCompatImageView ivExpandInfo;

  @NonNull
  public final AppCompatImageView ivExpandPrice;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AppCompatImageView ivOrderDetailMap;

  @NonNull
  public final AppCompatImageView ivStatusImages;

  @NonNull
  public final AppCompatImageView ivStatusInfo;

  @NonNull
  public final AppCompatImageView ivStatusPrice;

  @NonNull
  public final AppCompatImageView ivUploadBefore;

  @NonNull
  public final ConstraintLayout layoutImages;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds the same object as rootView, not a child found by id, so the root can be reached under
   * this name as well as through getRoot.
   */
  @NonNull
  public final CoordinatorLayout orderDetailsRoot;

  @NonNull
  public final AppCompatTextView tvBeforeImagesCount;

  @NonNull
  public final AppCompatTextView tvBeforeTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvImages;

  @NonNull
  public final AppCompatTextView tvLabelInfo;

  @NonNull
  public final AppCompatTextView tvLabelPrice;

  /**
   * The element with this id must be a StatusView or subclass, since bind assigns the lookup
   * result directly to this type.
   */
  @NonNull
  public final StatusView tvStatus;

  @NonNull
  public final AppCompatTextView tvStreet;

  /**
   * Declared as a framework TextView rather than AppCompatTextView, so any TextView with this id
   * satisfies the type.
   */
  @NonNull
  public final TextView tvTasksCount;

  @NonNull
  public final AppCompatTextView tvWorkSiteAddress;

  @NonNull
  public final AppCompatTextView tvWorkSiteName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Many parameters share a type, so a swapped argument in bind's call would still
   * compile. The argument order there must therefore follow this parameter list exactly.
   */
  private FragmentEstimateDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Barrier barrier, @NonNull View blankSpace,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnSubmitInfo,
      @NonNull AppCompatButton btnSubmitPrice, @NonNull FrameLayout buttonPanel,
      @NonNull MaterialCardView cardUploadImage, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull View divider1, @NonNull View divider2, @NonNull AppCompatEditText etAdditionalInfo,
      @NonNull CursorMovementRestrictedEditText etTotal, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView ivBeforeImage,
      @NonNull AppCompatImageView ivExpandImages, @NonNull AppCompatImageView ivExpandInfo,
      @NonNull AppCompatImageView ivExpandPrice, @NonNull AppCompatImageView ivMap,
      @NonNull AppCompatImageView ivOrderDetailMap, @NonNull AppCompatImageView ivStatusImages,
      @NonNull AppCompatImageView ivStatusInfo, @NonNull AppCompatImageView ivStatusPrice,
      @NonNull AppCompatImageView ivUploadBefore, @NonNull ConstraintLayout layoutImages,
      @NonNull ConstraintLayout layoutInfo, @NonNull ConstraintLayout layoutPrice,
      @NonNull NestedScrollView nestedScrollView, @NonNull CoordinatorLayout orderDetailsRoot,
      @NonNull AppCompatTextView tvBeforeImagesCount, @NonNull AppCompatTextView tvBeforeTitle,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvImages,
      @NonNull AppCompatTextView tvLabelInfo, @NonNull AppCompatTextView tvLabelPrice,
      @NonNull StatusView tvStatus, @NonNull AppCompatTextView tvStreet,
      @NonNull TextView tvTasksCount, @NonNull AppCompatTextView tvWorkSiteAddress,
      @NonNull AppCompatTextView tvWorkSiteName) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.barrier = barrier;
    this.blankSpace = blankSpace;
    this.btnContinue = btnContinue;
    this.btnSubmitInfo = btnSubmitInfo;
    this.btnSubmitPrice = btnSubmitPrice;
    this.buttonPanel = buttonPanel;
    this.cardUploadImage = cardUploadImage;
    this.collapsingToolbar = collapsingToolbar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.etAdditionalInfo = etAdditionalInfo;
    this.etTotal = etTotal;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivBeforeImage = ivBeforeImage;
    this.ivExpandImages = ivExpandImages;
    this.ivExpandInfo = ivExpandInfo;
    this.ivExpandPrice = ivExpandPrice;
    this.ivMap = ivMap;
    this.ivOrderDetailMap = ivOrderDetailMap;
    this.ivStatusImages = ivStatusImages;
    this.ivStatusInfo = ivStatusInfo;
    this.ivStatusPrice = ivStatusPrice;
    this.ivUploadBefore = ivUploadBefore;
    this.layoutImages = layoutImages;
    this.layoutInfo = layoutInfo;
    this.layoutPrice = layoutPrice;
    this.nestedScrollView = nestedScrollView;
    this.orderDetailsRoot = orderDetailsRoot;
    this.tvBeforeImagesCount = tvBeforeImagesCount;
    this.tvBeforeTitle = tvBeforeTitle;
    this.tvDescription = tvDescription;
    this.tvImages = tvImages;
    this.tvLabelInfo = tvLabelInfo;
    this.tvLabelPrice = tvLabelPrice;
    this.tvStatus = tvStatus;
    this.tvStreet = tvStreet;
    this.tvTasksCount = tvTasksCount;
    this.tvWorkSiteAddress = tvWorkSiteAddress;
    this.tvWorkSiteName = tvWorkSiteName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEstimateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root element are not applied
    // against any container. Use the three-argument overload when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstimateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // parent. A non-null parent still lets it build layout params suited to that container, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_estimate_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the views are already in the parent's hierarchy when the
    // fields are filled.
    return bind(root);
  }

  @NonNull
  public static FragmentEstimateDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup. It is set before each findViewById, so after a break it
    // names the view that was not found.
    int id;
    // In this labelled block a failed lookup breaks out to the error path after the block, while
    // full success returns from inside it. The code after the block therefore runs only on
    // failure.
    missingId: {
      id = R.id.appbar_layout;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. Each result is checked at once because the constructor requires non-null fields.
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.blank_space;
      View blankSpace = rootView.findViewById(id);
      if (blankSpace == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSubmitInfo;
      AppCompatButton btnSubmitInfo = rootView.findViewById(id);
      if (btnSubmitInfo == null) {
        break missingId;
      }

      id = R.id.btnSubmitPrice;
      AppCompatButton btnSubmitPrice = rootView.findViewById(id);
      if (btnSubmitPrice == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      FrameLayout buttonPanel = rootView.findViewById(id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.cardUploadImage;
      MaterialCardView cardUploadImage = rootView.findViewById(id);
      if (cardUploadImage == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.etAdditionalInfo;
      AppCompatEditText etAdditionalInfo = rootView.findViewById(id);
      if (etAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.etTotal;
      CursorMovementRestrictedEditText etTotal = rootView.findViewById(id);
      if (etTotal == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivBeforeImage;
      AppCompatImageView ivBeforeImage = rootView.findViewById(id);
      if (ivBeforeImage == null) {
        break missingId;
      }

      id = R.id.ivExpandImages;
      AppCompatImageView ivExpandImages = rootView.findViewById(id);
      if (ivExpandImages == null) {
        break missingId;
      }

      id = R.id.ivExpandInfo;
      AppCompatImageView ivExpandInfo = rootView.findViewById(id);
      if (ivExpandInfo == null) {
        break missingId;
      }

      id = R.id.ivExpandPrice;
      AppCompatImageView ivExpandPrice = rootView.findViewById(id);
      if (ivExpandPrice == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivOrderDetailMap;
      AppCompatImageView ivOrderDetailMap = rootView.findViewById(id);
      if (ivOrderDetailMap == null) {
        break missingId;
      }

      id = R.id.ivStatusImages;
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

      id = R.id.ivUploadBefore;
      AppCompatImageView ivUploadBefore = rootView.findViewById(id);
      if (ivUploadBefore == null) {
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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root view itself is the orderDetailsRoot layout.
      CoordinatorLayout orderDetailsRoot = (CoordinatorLayout) rootView;

      // Lookups resume after the root step. Their order only decides which id is reported when
      // several are missing; if both tvStreet and tvWorkSiteName were absent, the error would name
      // tvStreet, the earlier one.
      id = R.id.tvBeforeImagesCount;
      AppCompatTextView tvBeforeImagesCount = rootView.findViewById(id);
      if (tvBeforeImagesCount == null) {
        break missingId;
      }

      id = R.id.tvBeforeTitle;
      AppCompatTextView tvBeforeTitle = rootView.findViewById(id);
      if (tvBeforeTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvImages;
      AppCompatTextView tvImages = rootView.findViewById(id);
      if (tvImages == null) {
        break missingId;
      }

      id = R.id.tvLabelInfo;
      AppCompatTextView tvLabelInfo = rootView.findViewById(id);
      if (tvLabelInfo == null) {
        break missingId;
      }

      id = R.id.tvLabelPrice;
      AppCompatTextView tvLabelPrice = rootView.findViewById(id);
      if (tvLabelPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      StatusView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStreet;
      AppCompatTextView tvStreet = rootView.findViewById(id);
      if (tvStreet == null) {
        break missingId;
      }

      id = R.id.tvTasksCount;
      TextView tvTasksCount = rootView.findViewById(id);
      if (tvTasksCount == null) {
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

      // Reached only when all lookups succeeded. The argument order must follow the constructor's
      // parameter order.
      return new FragmentEstimateDetailsBinding((CoordinatorLayout) rootView, appbarLayout, barrier,
          blankSpace, btnContinue, btnSubmitInfo, btnSubmitPrice, buttonPanel, cardUploadImage,
          collapsingToolbar, divider1, divider2, etAdditionalInfo, etTotal, guideline1, guideline2,
          ivBeforeImage, ivExpandImages, ivExpandInfo, ivExpandPrice, ivMap, ivOrderDetailMap,
          ivStatusImages, ivStatusInfo, ivStatusPrice, ivUploadBefore, layoutImages, layoutInfo,
          layoutPrice, nestedScrollView, orderDetailsRoot, tvBeforeImagesCount, tvBeforeTitle,
          tvDescription, tvImages, tvLabelInfo, tvLabelPrice, tvStatus, tvStreet, tvTasksCount,
          tvWorkSiteAddress, tvWorkSiteName);
    }
    // id still holds the failing lookup's value. getResourceName turns it into the full resource
    // name, ending for example in id/tvStreet, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, and its message carries the resolved resource name
    // of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
