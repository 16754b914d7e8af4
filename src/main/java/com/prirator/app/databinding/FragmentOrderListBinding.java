/*
 * Holds typed references to the views of the order-list layout, including a refreshable list, a
 * search field, a sort spinner, and empty and error containers. Both inflate overloads inflate the
 * layout and hand its root to bind. bind searches for each required view, throws with the resource
 * name of the first one it cannot find, and otherwise builds the binding through the private
 * constructor. The root must be a ConstraintLayout, and all fields are fixed once construction
 * completes.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.prirator.app.R;
import com.prirator.app.ui.view.CustomRecyclerView;

/**
 * Implements ViewBinding so generic callers can obtain the root through getRoot alone.
 */
public final class FragmentOrderListBinding implements ViewBinding {
  /**
   * The object bind received, cast to ConstraintLayout; returned by getRoot and never replaced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMap;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final MaterialCardView layoutSearch;

  @NonNull
  public final ConstraintLayout orderEmptyView;

  @NonNull
  public final CustomRecyclerView rvOrders;

  @NonNull
  public final AppCompatTextView screenTitle;

  @NonNull
  public final AppCompatSpinner spinnerSort;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatTextView tvAlert;

  @NonNull
  public final AppCompatAutoCompleteTextView tvLocationSearch;

  @NonNull
  public final AppCompatTextView tvManageDocs;

  /**
   * Private, so a binding exists only after bind has found every view; the arguments arrive in
   * lookup order and are copied into the matching fields.
   */
  private FragmentOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMap, @NonNull ImageView imageView,
      @NonNull AppCompatImageView ivAlert, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivSort,
      @NonNull ConstraintLayout layoutError, @NonNull MaterialCardView layoutSearch,
      @NonNull ConstraintLayout orderEmptyView, @NonNull CustomRecyclerView rvOrders,
      @NonNull AppCompatTextView screenTitle, @NonNull AppCompatSpinner spinnerSort,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView textView,
      @NonNull AppCompatTextView tvAlert,
      @NonNull AppCompatAutoCompleteTextView tvLocationSearch,
      @NonNull AppCompatTextView tvManageDocs) {
    this.rootView = rootView;
    this.btnMap = btnMap;
    this.imageView = imageView;
    this.ivAlert = ivAlert;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.ivSort = ivSort;
    this.layoutError = layoutError;
    this.layoutSearch = layoutSearch;
    this.orderEmptyView = orderEmptyView;
    this.rvOrders = rvOrders;
    this.screenTitle = screenTitle;
    this.spinnerSort = spinnerSort;
    this.swipeLayout = swipeLayout;
    this.textView = textView;
    this.tvAlert = tvAlert;
    this.tvLocationSearch = tvLocationSearch;
    this.tvManageDocs = tvManageDocs;
  }

  /**
   * Returns the ConstraintLayout root that contains every bound view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the returned root is detached and gets no layout
   * parameters derived from a parent.
   */
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout
    // root rather than the parent. The parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from the inflated root, so attaching first does not change which views are
    // found.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ConstraintLayout; each lookup covers the
   * root and its descendants.
   */
  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block keeps the failing ID in id when a lookup breaks out. For example, a tree
    // lacking spinnerSort leaves id equal to R.id.spinnerSort for the error path below.
    missingId: {
      id = R.id.btnMap;
      // The typed findViewById casts to the variable's type, so a view with this ID but of an
      // incompatible class throws ClassCastException instead of yielding null.
      AppCompatButton btnMap = rootView.findViewById(id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      AppCompatImageView ivAlert = rootView.findViewById(id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSort;
      AppCompatImageView ivSort = rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.layout_error;
      ConstraintLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_search;
      MaterialCardView layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.orderEmptyView;
      ConstraintLayout orderEmptyView = rootView.findViewById(id);
      if (orderEmptyView == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      // Typed as CustomRecyclerView, so a view with this ID of any other class fails the cast
      // during lookup.
      CustomRecyclerView rvOrders = rootView.findViewById(id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      AppCompatTextView screenTitle = rootView.findViewById(id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.spinnerSort;
      AppCompatSpinner spinnerSort = rootView.findViewById(id);
      if (spinnerSort == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      AppCompatTextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvLocationSearch;
      AppCompatAutoCompleteTextView tvLocationSearch = rootView.findViewById(id);
      if (tvLocationSearch == null) {
        break missingId;
      }

      id = R.id.tvManageDocs;
      AppCompatTextView tvManageDocs = rootView.findViewById(id);
      if (tvManageDocs == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; casting the root throws ClassCastException if it
      // is not a ConstraintLayout.
      return new FragmentOrderListBinding((ConstraintLayout) rootView, btnMap, imageView, ivAlert,
          ivClose, ivSearch, ivSort, layoutError, layoutSearch, orderEmptyView, rvOrders,
          screenTitle, spinnerSort, swipeLayout, textView, tvAlert, tvLocationSearch, tvManageDocs);
    }
    // Resolves the failing ID to its package:type/entry name so the thrown message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
