/*
 * Wraps the view tree of the navigation_drawer layout so callers reach its divider, close button,
 * logo and eight text views through typed final fields instead of repeated lookups. Either inflate
 * overload builds the tree and passes its root to bind. bind finds every child by id and only then
 * calls the private constructor, so a returned instance never holds a null field. A layout missing
 * any listed id makes bind throw instead of returning a partial object. The root must be a
 * ConstraintLayout, because bind casts it before building the instance.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class NavigationDrawerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same ConstraintLayout object
   * that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageButton ivClose;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvCompleteEstimates;

  @NonNull
  public final AppCompatTextView tvCompletedOrders;

  @NonNull
  public final AppCompatTextView tvCompletedQuotes;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvManageDocs;

  @NonNull
  public final AppCompatTextView tvViewProfile;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each stored argument is
   * non-null.
   */
  private NavigationDrawerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageButton ivClose, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView tvAppVersion, @NonNull AppCompatTextView tvCompleteEstimates,
      @NonNull AppCompatTextView tvCompletedOrders, @NonNull AppCompatTextView tvCompletedQuotes,
      @NonNull AppCompatTextView tvHelp, @NonNull AppCompatTextView tvLogout,
      @NonNull AppCompatTextView tvManageDocs, @NonNull AppCompatTextView tvViewProfile) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.tvAppVersion = tvAppVersion;
    this.tvCompleteEstimates = tvCompleteEstimates;
    this.tvCompletedOrders = tvCompletedOrders;
    this.tvCompletedQuotes = tvCompletedQuotes;
    this.tvHelp = tvHelp;
    this.tvLogout = tvLogout;
    this.tvManageDocs = tvManageDocs;
    this.tvViewProfile = tvViewProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_ attributes are not resolved against
    // any container and the view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets the root take layout
    // params from it, and attaching is done separately below, so bind sees the same root either
    // way.
    View root = inflater.inflate(R.layout.navigation_drawer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still holding the id that was being searched for.
    missingId: {
      id = R.id.divider;
      // findViewById checks rootView itself and then its descendants, so a matching view anywhere
      // in the inflated tree satisfies the lookup.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageButton ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      AppCompatTextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvCompleteEstimates;
      AppCompatTextView tvCompleteEstimates = rootView.findViewById(id);
      if (tvCompleteEstimates == null) {
        break missingId;
      }

      id = R.id.tvCompletedOrders;
      AppCompatTextView tvCompletedOrders = rootView.findViewById(id);
      if (tvCompletedOrders == null) {
        break missingId;
      }

      id = R.id.tvCompletedQuotes;
      AppCompatTextView tvCompletedQuotes = rootView.findViewById(id);
      if (tvCompletedQuotes == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      AppCompatTextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      AppCompatTextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvManageDocs;
      AppCompatTextView tvManageDocs = rootView.findViewById(id);
      if (tvManageDocs == null) {
        break missingId;
      }

      id = R.id.tvViewProfile;
      AppCompatTextView tvViewProfile = rootView.findViewById(id);
      if (tvViewProfile == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new NavigationDrawerBinding((ConstraintLayout) rootView, divider, ivClose, ivLogo,
          tvAppVersion, tvCompleteEstimates, tvCompletedOrders, tvCompletedQuotes, tvHelp, tvLogout,
          tvManageDocs, tvViewProfile);
    }
    // Example: if divider and ivClose are found but ivLogo is not, id still equals R.id.ivLogo
    // here and the message ends with the full resource name of ivLogo. Later lookups never run, so
    // only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
