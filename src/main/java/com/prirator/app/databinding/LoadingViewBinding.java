/*
 * Binds the loading_view layout by inflating it directly into a required parent and treating that
 * parent as the root. bind then finds four descendant views: a LinearLayoutCompat, a progress bar,
 * a retry button and a text view. The first one missing ends the search with a
 * NullPointerException naming its ID.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class LoadingViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view given to bind, rather than a root created from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat loadingViewLinearLayout;

  @NonNull
  public final ProgressBar loadingViewProgressBar;

  @NonNull
  public final AppCompatButton loadingViewRetryButton;

  @NonNull
  public final AppCompatTextView loadingViewText;

  private LoadingViewBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat loadingViewLinearLayout,
      @NonNull ProgressBar loadingViewProgressBar,
      @NonNull AppCompatButton loadingViewRetryButton,
      @NonNull AppCompatTextView loadingViewText) {
    this.rootView = rootView;
    this.loadingViewLinearLayout = loadingViewLinearLayout;
    this.loadingViewProgressBar = loadingViewProgressBar;
    this.loadingViewRetryButton = loadingViewRetryButton;
    this.loadingViewText = loadingViewText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it becomes the binding's root. The inflater adds the layout's
    // views to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches what it inflates to parent, so nothing separate is returned
    // or kept.
    inflater.inflate(R.layout.loading_view, parent);
    // bind searches all of parent's descendants. The parent's other children must therefore not
    // reuse these four IDs, or findViewById may return one of them instead.
    return bind(parent);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order, and the first null result jumps to the error path with id
    // still naming that view.
    missingId: {
      id = R.id.loading_view_linear_layout;
      LinearLayoutCompat loadingViewLinearLayout = rootView.findViewById(id);
      if (loadingViewLinearLayout == null) {
        break missingId;
      }

      id = R.id.loading_view_progress_bar;
      ProgressBar loadingViewProgressBar = rootView.findViewById(id);
      if (loadingViewProgressBar == null) {
        break missingId;
      }

      id = R.id.loading_view_retry_button;
      AppCompatButton loadingViewRetryButton = rootView.findViewById(id);
      if (loadingViewRetryButton == null) {
        break missingId;
      }

      id = R.id.loading_view_text;
      AppCompatTextView loadingViewText = rootView.findViewById(id);
      if (loadingViewText == null) {
        break missingId;
      }

      // rootView is passed as is, without a cast, because it is the caller's container.
      return new LoadingViewBinding(rootView, loadingViewLinearLayout, loadingViewProgressBar,
          loadingViewRetryButton, loadingViewText);
    }
    // For example, if the retry button is absent, id still holds loading_view_retry_button when
    // this line runs, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
