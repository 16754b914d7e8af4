/*
 * Binds the estimates-list layout's views to typed public fields. The inflate overloads build the
 * layout and pass its root to bind. bind looks up ten ids under that root in a fixed order and
 * creates the binding only if all of them exist; otherwise it throws a NullPointerException naming
 * the first missing id. The root must be a ConstraintLayout, and no public field holds the root
 * itself, so every field comes from a lookup.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.prirator.app.R;
import com.prirator.app.ui.view.CustomRecyclerView;

public final class FragmentEstimatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final MaterialCardView layoutSearch;

  /**
   * This is the app's own list type. The view with this id must be a CustomRecyclerView or
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView rvEstimates;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatAutoCompleteTextView tvLocationSearch;

  /**
   * Private, and called only from bind after all ten lookups succeed. Several parameters share a
   * type, so its argument order must match that call exactly.
   */
  private FragmentEstimatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyView, @NonNull ImageView imageView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatImageView ivSort, @NonNull MaterialCardView layoutSearch,
      @NonNull CustomRecyclerView rvEstimates, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView textView, @NonNull AppCompatAutoCompleteTextView tvLocationSearch) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.ivSort = ivSort;
    this.layoutSearch = layoutSearch;
    this.rvEstimates = rvEstimates;
    this.swipeLayout = swipeLayout;
    this.textView = textView;
    this.tvLocationSearch = tvLocationSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEstimatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstimatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root even when a parent is given, while a
    // non-null parent still shapes the root's layout params. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_estimates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstimatesBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control jumps past this block with id set to that lookup. For example, a
    // missing R.id.swipeLayout leaves id equal to it after the first seven lookups succeed.
    missingId: {
      id = R.id.emptyView;
      ConstraintLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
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

      id = R.id.layoutSearch;
      MaterialCardView layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rvEstimates;
      CustomRecyclerView rvEstimates = rootView.findViewById(id);
      if (rvEstimates == null) {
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

      id = R.id.tvLocationSearch;
      AppCompatAutoCompleteTextView tvLocationSearch = rootView.findViewById(id);
      if (tvLocationSearch == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout. It
      // runs only after every lookup has passed.
      return new FragmentEstimatesBinding((ConstraintLayout) rootView, emptyView, imageView,
          ivClose, ivSearch, ivSort, layoutSearch, rvEstimates, swipeLayout, textView,
          tvLocationSearch);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
