/*
 * Holds typed references to the views of the order-details layout, so callers reach each view as a
 * field instead of searching for it repeatedly. Instances come only from bind, which both inflate
 * overloads call after inflating the layout. bind searches the given root for every required view
 * and stops at the first one it cannot find, throwing with that view's resource name. When all are
 * found, it passes them to the private constructor. The root must be a CoordinatorLayout; it is
 * exposed through getRoot and again as orderDetailsRoot, and no reference changes after
 * construction.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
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
 * Implements ViewBinding so code that handles any binding can get the root view through getRoot
 * without knowing this concrete layout.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btSubmitOrder;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView ivOrderDetailMap;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialCardView orderDetailFrameBottom;

  /**
   * bind never searches for this view; it is the root passed to bind, so it is the same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout orderDetailsRoot;

  @NonNull
  public final RecyclerView rvOrderTask;

  @NonNull
  public final AppCompatTextView textView12;

  @NonNull
  public final AppCompatTextView textView13;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvExpiryDate;

  @NonNull
  public final AppCompatTextView tvFrequency;

  @NonNull
  public final AppCompatTextView tvLastCompleted;

  @NonNull
  public final AppCompatTextView tvOrderAddress;

  @NonNull
  public final AppCompatTextView tvOrderDescription;

  @NonNull
  public final AppCompatTextView tvOrderDetailDate;

  @NonNull
  public final StatusView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvOrderStreet;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvProjectManager;

  @NonNull
  public final AppCompatTextView tvSnowInstructions;

  @NonNull
  public final AppCompatTextView tvSnowPlan;

  @NonNull
  public final AppCompatTextView tvWorkSiteDescription;

  @NonNull
  public final AppCompatTextView tvWorkSiteType;

  /**
   * view3 and view4 are held as plain View, so only the base View API is available on them without
   * a cast.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so every instance comes from bind after all lookups succeeded; the arguments follow
   * the order in which bind finds the views and simply fill the matching fields.
   */
  private FragmentOrderDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Barrier barrier,
      @NonNull AppCompatButton btSubmitOrder, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppCompatImageView ivOrderDetailMap, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialCardView orderDetailFrameBottom, @NonNull CoordinatorLayout orderDetailsRoot,
      @NonNull RecyclerView rvOrderTask, @NonNull AppCompatTextView textView12,
      @NonNull AppCompatTextView textView13, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvExpiryDate, @NonNull AppCompatTextView tvFrequency,
      @NonNull AppCompatTextView tvLastCompleted, @NonNull AppCompatTextView tvOrderAddress,
      @NonNull AppCompatTextView tvOrderDescription, @NonNull AppCompatTextView tvOrderDetailDate,
      @NonNull StatusView tvOrderStatus, @NonNull AppCompatTextView tvOrderStreet,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvProjectManager,
      @NonNull AppCompatTextView tvSnowInstructions, @NonNull AppCompatTextView tvSnowPlan,
      @NonNull AppCompatTextView tvWorkSiteDescription,
      @NonNull AppCompatTextView tvWorkSiteType, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.barrier = barrier;
    this.btSubmitOrder = btSubmitOrder;
    this.collapsingToolbar = collapsingToolbar;
    this.ivOrderDetailMap = ivOrderDetailMap;
    this.nestedScrollView = nestedScrollView;
    this.orderDetailFrameBottom = orderDetailFrameBottom;
    this.orderDetailsRoot = orderDetailsRoot;
    this.rvOrderTask = rvOrderTask;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.tvEmail = tvEmail;
    this.tvExpiryDate = tvExpiryDate;
    this.tvFrequency = tvFrequency;
    this.tvLastCompleted = tvLastCompleted;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderDescription = tvOrderDescription;
    this.tvOrderDetailDate = tvOrderDetailDate;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStreet = tvOrderStreet;
    this.tvPhone = tvPhone;
    this.tvProjectManager = tvProjectManager;
    this.tvSnowInstructions = tvSnowInstructions;
    this.tvSnowPlan = tvSnowPlan;
    this.tvWorkSiteDescription = tvWorkSiteDescription;
    this.tvWorkSiteType = tvWorkSiteType;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Returns the CoordinatorLayout that bind received, which is the top of the tree every other
   * field lives in.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached, and with no parent to ask, no layout
   * parameters are built from the layout root's attributes.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so the parent is used only to build the
    // root's layout parameters. With true, the inflater would return the parent instead of the
    // layout root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the same way whether or not the root was attached, since bind searches only from root
    // downward.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root is a CoordinatorLayout containing all the
   * required IDs; each lookup searches the root and its descendants.
   */
  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id still holding
    // the ID that failed. For example, a layout without tvEmail leaves id equal to R.id.tvEmail,
    // and the message ends in id/tvEmail.
    missingId: {
      id = R.id.appbarLayout;
      // The typed findViewById casts its result to the variable's type, so a view with this ID but
      // of another class throws ClassCastException here rather than returning null.
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btSubmitOrder;
      AppCompatButton btSubmitOrder = rootView.findViewById(id);
      if (btSubmitOrder == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ivOrderDetailMap;
      AppCompatImageView ivOrderDetailMap = rootView.findViewById(id);
      if (ivOrderDetailMap == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.orderDetailFrameBottom;
      MaterialCardView orderDetailFrameBottom = rootView.findViewById(id);
      if (orderDetailFrameBottom == null) {
        break missingId;
      }

      // This view is not looked up; the root itself is taken. The cast throws ClassCastException
      // when the root is not a CoordinatorLayout, before the remaining checks run.
      CoordinatorLayout orderDetailsRoot = (CoordinatorLayout) rootView;

      id = R.id.rvOrderTask;
      RecyclerView rvOrderTask = rootView.findViewById(id);
      if (rvOrderTask == null) {
        break missingId;
      }

      id = R.id.textView12;
      AppCompatTextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      AppCompatTextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      AppCompatTextView tvExpiryDate = rootView.findViewById(id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      AppCompatTextView tvFrequency = rootView.findViewById(id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvLastCompleted;
      AppCompatTextView tvLastCompleted = rootView.findViewById(id);
      if (tvLastCompleted == null) {
        break missingId;
      }

      id = R.id.tvOrderAddress;
      AppCompatTextView tvOrderAddress = rootView.findViewById(id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      id = R.id.tvOrderDescription;
      AppCompatTextView tvOrderDescription = rootView.findViewById(id);
      if (tvOrderDescription == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailDate;
      AppCompatTextView tvOrderDetailDate = rootView.findViewById(id);
      if (tvOrderDetailDate == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      // Typed as StatusView, so the lookup fails with ClassCastException if the view carrying this
      // ID is of an unrelated class.
      StatusView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderStreet;
      AppCompatTextView tvOrderStreet = rootView.findViewById(id);
      if (tvOrderStreet == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvProjectManager;
      AppCompatTextView tvProjectManager = rootView.findViewById(id);
      if (tvProjectManager == null) {
        break missingId;
      }

      id = R.id.tvSnowInstructions;
      AppCompatTextView tvSnowInstructions = rootView.findViewById(id);
      if (tvSnowInstructions == null) {
        break missingId;
      }

      id = R.id.tvSnowPlan;
      AppCompatTextView tvSnowPlan = rootView.findViewById(id);
      if (tvSnowPlan == null) {
        break missingId;
      }

      id = R.id.tvWorkSiteDescription;
      AppCompatTextView tvWorkSiteDescription = rootView.findViewById(id);
      if (tvWorkSiteDescription == null) {
        break missingId;
      }

      id = R.id.tvWorkSiteType;
      AppCompatTextView tvWorkSiteType = rootView.findViewById(id);
      if (tvWorkSiteType == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as orderDetailsRoot.
      return new FragmentOrderDetailsBinding((CoordinatorLayout) rootView, appbarLayout, barrier,
          btSubmitOrder, collapsingToolbar, ivOrderDetailMap, nestedScrollView,
          orderDetailFrameBottom, orderDetailsRoot, rvOrderTask, textView12, textView13, tvEmail,
          tvExpiryDate, tvFrequency, tvLastCompleted, tvOrderAddress, tvOrderDescription,
          tvOrderDetailDate, tvOrderStatus, tvOrderStreet, tvPhone, tvProjectManager,
          tvSnowInstructions, tvSnowPlan, tvWorkSiteDescription, tvWorkSiteType, view3, view4);
    }
    // getResourceName turns the int ID into its package:type/entry name so the message names the
    // view; it would itself throw Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent required view as a NullPointerException carrying the resolved name, so no
    // binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
