/*
 * Binds the work-site filter layout, giving typed access to an apply button, the FrameLayout
 * buttonPanel and a RecyclerView of filter items. Both inflate overloads inflate
 * R.layout.fragment_work_site_filter and delegate to bind. bind finds each view by id and throws a
 * NullPointerException naming the first one absent.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class FragmentWorkSiteFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final FrameLayout buttonPanel;

  @NonNull
  public final RecyclerView rvFilterItems;

  /**
   * Private; only bind creates instances, after all three lookups succeed.
   */
  private FragmentWorkSiteFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull FrameLayout buttonPanel,
      @NonNull RecyclerView rvFilterItems) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.buttonPanel = buttonPanel;
    this.rvFilterItems = rvFilterItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkSiteFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkSiteFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the layout root is what bind receives; a true attachToParent
    // then needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_work_site_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkSiteFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // With btnApply and rvFilterItems both absent, the break follows the btnApply lookup and the
    // message names btnApply.
    missingId: {
      id = R.id.btnApply;
      AppCompatButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      FrameLayout buttonPanel = rootView.findViewById(id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.rvFilterItems;
      RecyclerView rvFilterItems = rootView.findViewById(id);
      if (rvFilterItems == null) {
        break missingId;
      }

      // The root cast happens only here, so a root of another type fails with ClassCastException
      // after the lookups pass.
      return new FragmentWorkSiteFilterBinding((ConstraintLayout) rootView, btnApply, buttonPanel,
          rvFilterItems);
    }
    // Maps the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
