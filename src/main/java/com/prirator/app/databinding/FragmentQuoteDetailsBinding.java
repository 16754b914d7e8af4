/*
 * Holds typed references to the views of the quote details layout, so callers read fields instead
 * of calling findViewById themselves. The static inflate methods inflate
 * R.layout.fragment_quote_details and pass the root to bind; bind can also be called directly on a
 * root that is already inflated. bind looks up each ID in a fixed order and either returns a
 * binding whose fields are all final and non-null, or throws a NullPointerException naming the
 * first ID it could not find. The layout's root must be a CoordinatorLayout, which is exposed both
 * through getRoot and as orderDetailsRoot.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.prirator.app.R;
import com.prirator.app.ui.view.StatusView;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding keeps pointing at the views found when it was built and never searches the hierarchy
 * again.
 */
public final class FragmentQuoteDetailsBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout so getRoot can return the concrete type; it holds the same object
   * as orderDetailsRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View blankSpace;

  @NonNull
  public final AppCompatButton btnContinue;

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
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivExpandImages;

  @NonNull
  public final AppCompatImageView ivExpandItems;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AppCompatImageView ivOrderDetailMap;

  @NonNull
  public final AppCompatImageView ivQuoteImageImage;

  @NonNull
  public final AppCompatImageView ivStatusImages;

  @NonNull
  public final AppCompatImageView ivStatusQuoteItems;

  @NonNull
  public final AppCompatImageView ivUploadQuoteImage;

  @NonNull
  public final ConstraintLayout layoutImageHeader;

  @NonNull
  public final ConstraintLayout layoutImageUpload;

  @NonNull
  public final ConstraintLayout layoutImages;

  @NonNull
  public final ConstraintLayout layoutItems;

  @NonNull
  public final ConstraintLayout layoutItemsHeader;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Not found by ID: bind stores the root view itself here, so this field and getRoot return the
   * same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout orderDetailsRoot;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvImages;

  @NonNull
  public final AppCompatTextView tvItems;

  @NonNull
  public final AppCompatTextView tvQuoteImageImagesCount;

  @NonNull
  public final AppCompatTextView tvQuoteImageTitle;

  /**
   * Declared as the app's StatusView rather than a text view type, so bind expects the view with
   * ID tvStatus to be that class.
   */
  @NonNull
  public final StatusView tvStatus;

  @NonNull
  public final AppCompatTextView tvStreet;

  @NonNull
  public final TextView tvTasksCount;

  @NonNull
  public final AppCompatTextView tvWorkSiteAddress;

  @NonNull
  public final AppCompatTextView tvWorkSiteName;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it as
   * null; each parameter is stored in the field of the same name.
   */
  private FragmentQuoteDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Barrier barrier, @NonNull View blankSpace,
      @NonNull AppCompatButton btnContinue, @NonNull FrameLayout buttonPanel,
      @NonNull MaterialCardView cardUploadImage, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull View divider1, @NonNull View divider2, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView ivExpandImages,
      @NonNull AppCompatImageView ivExpandItems, @NonNull AppCompatImageView ivMap,
      @NonNull AppCompatImageView ivOrderDetailMap, @NonNull AppCompatImageView ivQuoteImageImage,
      @NonNull AppCompatImageView ivStatusImages, @NonNull AppCompatImageView ivStatusQuoteItems,
      @NonNull AppCompatImageView ivUploadQuoteImage,
      @NonNull ConstraintLayout layoutImageHeader, @NonNull ConstraintLayout layoutImageUpload,
      @NonNull ConstraintLayout layoutImages, @NonNull ConstraintLayout layoutItems,
      @NonNull ConstraintLayout layoutItemsHeader, @NonNull NestedScrollView nestedScrollView,
      @NonNull CoordinatorLayout orderDetailsRoot, @NonNull RecyclerView rvItems,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvImages,
      @NonNull AppCompatTextView tvItems, @NonNull AppCompatTextView tvQuoteImageImagesCount,
      @NonNull AppCompatTextView tvQuoteImageTitle, @NonNull StatusView tvStatus,
      @NonNull AppCompatTextView tvStreet, @NonNull TextView tvTasksCount,
      @NonNull AppCompatTextView tvWorkSiteAddress, @NonNull AppCompatTextView tvWorkSiteName) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.barrier = barrier;
    this.blankSpace = blankSpace;
    this.btnContinue = btnContinue;
    this.buttonPanel = buttonPanel;
    this.cardUploadImage = cardUploadImage;
    this.collapsingToolbar = collapsingToolbar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivExpandImages = ivExpandImages;
    this.ivExpandItems = ivExpandItems;
    this.ivMap = ivMap;
    this.ivOrderDetailMap = ivOrderDetailMap;
    this.ivQuoteImageImage = ivQuoteImageImage;
    this.ivStatusImages = ivStatusImages;
    this.ivStatusQuoteItems = ivStatusQuoteItems;
    this.ivUploadQuoteImage = ivUploadQuoteImage;
    this.layoutImageHeader = layoutImageHeader;
    this.layoutImageUpload = layoutImageUpload;
    this.layoutImages = layoutImages;
    this.layoutItems = layoutItems;
    this.layoutItemsHeader = layoutItemsHeader;
    this.nestedScrollView = nestedScrollView;
    this.orderDetailsRoot = orderDetailsRoot;
    this.rvItems = rvItems;
    this.tvDescription = tvDescription;
    this.tvImages = tvImages;
    this.tvItems = tvItems;
    this.tvQuoteImageImagesCount = tvQuoteImageImagesCount;
    this.tvQuoteImageTitle = tvQuoteImageTitle;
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
  public static FragmentQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach. Passing parent still lets the inflater
    // build LayoutParams for the root, and the explicit addView below does the attaching. The
    // returned view is therefore always the layout's own root, not the parent that inflate would
    // return if it attached itself.
    View root = inflater.inflate(R.layout.fragment_quote_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed and the code after the block can name it.
    int id;
    missingId: {
      // Each step sets id before its lookup and breaks out on null, so lookups run in this fixed
      // order and only the first missing view is reported. For example, if the layout lacked
      // btnContinue, the three earlier lookups succeed, id is left at R.id.btnContinue, and
      // nothing after it is searched.
      id = R.id.appbarLayout;
      // findViewById searches rootView and its descendants. The result is assigned to the declared
      // type, so a view that has this ID but is of an incompatible class fails with
      // ClassCastException rather than the missing-view message.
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

      id = R.id.ivExpandImages;
      AppCompatImageView ivExpandImages = rootView.findViewById(id);
      if (ivExpandImages == null) {
        break missingId;
      }

      id = R.id.ivExpandItems;
      AppCompatImageView ivExpandItems = rootView.findViewById(id);
      if (ivExpandItems == null) {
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

      id = R.id.ivQuoteImageImage;
      AppCompatImageView ivQuoteImageImage = rootView.findViewById(id);
      if (ivQuoteImageImage == null) {
        break missingId;
      }

      id = R.id.ivStatusImages;
      AppCompatImageView ivStatusImages = rootView.findViewById(id);
      if (ivStatusImages == null) {
        break missingId;
      }

      id = R.id.ivStatusQuoteItems;
      AppCompatImageView ivStatusQuoteItems = rootView.findViewById(id);
      if (ivStatusQuoteItems == null) {
        break missingId;
      }

      id = R.id.ivUploadQuoteImage;
      AppCompatImageView ivUploadQuoteImage = rootView.findViewById(id);
      if (ivUploadQuoteImage == null) {
        break missingId;
      }

      id = R.id.layoutImageHeader;
      ConstraintLayout layoutImageHeader = rootView.findViewById(id);
      if (layoutImageHeader == null) {
        break missingId;
      }

      id = R.id.layoutImageUpload;
      ConstraintLayout layoutImageUpload = rootView.findViewById(id);
      if (layoutImageUpload == null) {
        break missingId;
      }

      id = R.id.layoutImages;
      ConstraintLayout layoutImages = rootView.findViewById(id);
      if (layoutImages == null) {
        break missingId;
      }

      id = R.id.layoutItems;
      ConstraintLayout layoutItems = rootView.findViewById(id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.layoutItemsHeader;
      ConstraintLayout layoutItemsHeader = rootView.findViewById(id);
      if (layoutItemsHeader == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root becomes orderDetailsRoot with no lookup or null check. The cast throws
      // ClassCastException if the layout's root is not a CoordinatorLayout, and since it runs
      // here, that failure comes before any missing ID from rvItems onward is detected.
      CoordinatorLayout orderDetailsRoot = (CoordinatorLayout) rootView;

      id = R.id.rvItems;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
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

      id = R.id.tvItems;
      AppCompatTextView tvItems = rootView.findViewById(id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tvQuoteImageImagesCount;
      AppCompatTextView tvQuoteImageImagesCount = rootView.findViewById(id);
      if (tvQuoteImageImagesCount == null) {
        break missingId;
      }

      id = R.id.tvQuoteImageTitle;
      AppCompatTextView tvQuoteImageTitle = rootView.findViewById(id);
      if (tvQuoteImageTitle == null) {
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

      // Reached only when every lookup above found its view; the root is cast again for the
      // private rootView field.
      return new FragmentQuoteDetailsBinding((CoordinatorLayout) rootView, appbarLayout, barrier,
          blankSpace, btnContinue, buttonPanel, cardUploadImage, collapsingToolbar, divider1,
          divider2, guideline1, guideline2, ivExpandImages, ivExpandItems, ivMap, ivOrderDetailMap,
          ivQuoteImageImage, ivStatusImages, ivStatusQuoteItems, ivUploadQuoteImage,
          layoutImageHeader, layoutImageUpload, layoutImages, layoutItems, layoutItemsHeader,
          nestedScrollView, orderDetailsRoot, rvItems, tvDescription, tvImages, tvItems,
          tvQuoteImageImagesCount, tvQuoteImageTitle, tvStatus, tvStreet, tvTasksCount,
          tvWorkSiteAddress, tvWorkSiteName);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, such
    // as one ending in id/btnContinue. It throws Resources.NotFoundException instead if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, so a layout that no
    // longer matches this class fails as soon as bind runs, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
