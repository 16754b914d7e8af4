/*
 * Binds the snow-plan layout so callers get typed references to its PDFView, progress bar, image
 * and text views, and to the emptyView ConstraintLayout and emptyImageView. Both inflate overloads
 * inflate R.layout.fragment_snow_plan and delegate to bind. bind looks up all six views by id
 * under the given root and throws a NullPointerException naming the first one it cannot find. A
 * returned instance therefore carries a non-null view in every public field, with the root
 * available from getRoot.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.prirator.app.R;

public final class FragmentSnowPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar pbView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView textView;

  /**
   * Private; only bind creates instances, after every view has been found.
   */
  private FragmentSnowPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImageView, @NonNull ConstraintLayout emptyView,
      @NonNull ImageView imageView, @NonNull ProgressBar pbView, @NonNull PDFView pdfView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.emptyImageView = emptyImageView;
    this.emptyView = emptyView;
    this.imageView = imageView;
    this.pbView = pbView;
    this.pdfView = pdfView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSnowPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSnowPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root rather than parent;
    // parent only supplies layout params, and addView attaches it when asked, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_snow_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSnowPlanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Search order decides which id is reported: with emptyImageView and pdfView both absent, the
    // message names emptyImageView.
    missingId: {
      id = R.id.emptyImageView;
      ImageView emptyImageView = rootView.findViewById(id);
      if (emptyImageView == null) {
        break missingId;
      }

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

      id = R.id.pbView;
      ProgressBar pbView = rootView.findViewById(id);
      if (pbView == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view exception.
      return new FragmentSnowPlanBinding((ConstraintLayout) rootView, emptyImageView, emptyView,
          imageView, pbView, pdfView, textView);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
