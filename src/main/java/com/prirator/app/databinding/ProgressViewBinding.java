/*
 * Binds the progress_view layout by inflating it straight into a container the caller supplies,
 * then looking up its linear layout, progress bar, retry button, text view and frame container
 * under that container. Unlike the other bindings, no new root is returned from inflation: the
 * container passed in becomes the binding's root, so getRoot returns that same parent. If any of
 * the five ids is missing, bind throws instead of returning.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class ProgressViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was passed to inflate or bind.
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

  @NonNull
  public final FrameLayout progressContainer;

  private ProgressViewBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat loadingViewLinearLayout,
      @NonNull ProgressBar loadingViewProgressBar,
      @NonNull AppCompatButton loadingViewRetryButton, @NonNull AppCompatTextView loadingViewText,
      @NonNull FrameLayout progressContainer) {
    this.rootView = rootView;
    this.loadingViewLinearLayout = loadingViewLinearLayout;
    this.loadingViewProgressBar = loadingViewProgressBar;
    this.loadingViewRetryButton = loadingViewRetryButton;
    this.loadingViewText = loadingViewText;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the parameter name as the message, since the
    // layout's views are added to parent and then searched for under it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent. Its
    // return value is ignored because the lookups run against parent.
    inflater.inflate(R.layout.progress_view, parent);
    // Binding parent rather than a fresh view means a view already in parent that has one of these
    // ids may be found instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static ProgressViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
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

      id = R.id.progressContainer;
      FrameLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      // rootView is stored as given with no cast, so any View type is accepted as the root.
      return new ProgressViewBinding(rootView, loadingViewLinearLayout, loadingViewProgressBar,
          loadingViewRetryButton, loadingViewText, progressContainer);
    }
    // Example: if the linear layout and progress bar are found but the retry button is not, id is
    // R.id.loading_view_retry_button and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
