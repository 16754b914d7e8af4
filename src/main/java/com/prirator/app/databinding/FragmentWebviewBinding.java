/*
 * Binds the web-view screen layout, giving typed access to a WebView, its ProgressBar, an accept
 * button, a title, a FrameLayout and a plain shadow view. Both inflate overloads inflate
 * R.layout.fragment_webview and delegate to bind. bind looks up all six views by id under the root
 * and throws a NullPointerException naming the first one it cannot find, so a returned instance
 * has every field set.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar pvWebView;

  /**
   * Typed only as View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private FragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull FrameLayout frameLayout,
      @NonNull ProgressBar pvWebView, @NonNull View shadow, @NonNull AppCompatTextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.frameLayout = frameLayout;
    this.pvWebView = pvWebView;
    this.shadow = shadow;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; parent only
    // supplies layout params, and addView attaches the root when asked, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Order matters for the message: with btnAccept and webView both absent, the break follows the
    // btnAccept lookup and webView is never searched.
    missingId: {
      id = R.id.btnAccept;
      AppCompatButton btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.pvWebView;
      ProgressBar pvWebView = rootView.findViewById(id);
      if (pvWebView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentWebviewBinding((ConstraintLayout) rootView, btnAccept, frameLayout,
          pvWebView, shadow, tvTitle, webView);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
