/*
 * Binds the item_header_completed layout, whose root is a single AppCompatTextView exposed as
 * tvOrderTitle. bind does no lookups: it rejects a null root and casts it, so getRoot and
 * tvOrderTitle are one and the same view.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class ItemHeaderCompletedBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvOrderTitle;

  private ItemHeaderCompletedBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvOrderTitle) {
    this.rootView = rootView;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderCompletedBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because no lookup on rootView happens that would throw first;
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be an AppCompatTextView and otherwise throws
    // ClassCastException; text set through tvOrderTitle appears on the root.
    AppCompatTextView tvOrderTitle = (AppCompatTextView) rootView;
    return new ItemHeaderCompletedBinding((AppCompatTextView) rootView, tvOrderTitle);
  }
}
