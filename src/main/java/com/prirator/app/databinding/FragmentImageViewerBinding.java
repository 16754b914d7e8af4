/*
 * Wraps a view tree built from the fragment_image_viewer layout in an object with typed, final
 * references to four child views and the FrameLayout root. Both inflate overloads build the tree
 * and pass it to bind(). bind() looks up the children by ID in a fixed order and calls the private
 * constructor only once all four are found, so every instance holds non-null views. A missing
 * child ends bind() with a NullPointerException naming that ID instead of returning a partial
 * binding.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.card.MaterialCardView;
import com.prirator.app.R;

public final class FragmentImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardUploadAfter;

  @NonNull
  public final SubsamplingScaleImageView imageViewerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTimeStamp;

  private FragmentImageViewerBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardUploadAfter, @NonNull SubsamplingScaleImageView imageViewerView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvTimeStamp) {
    this.rootView = rootView;
    this.cardUploadAfter = cardUploadAfter;
    this.imageViewerView = imageViewerView;
    this.progressBar = progressBar;
    this.tvTimeStamp = tvTimeStamp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately
    // below, and attachToParent=true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardUploadAfter;
      MaterialCardView cardUploadAfter = rootView.findViewById(id);
      if (cardUploadAfter == null) {
        break missingId;
      }

      id = R.id.imageViewerView;
      SubsamplingScaleImageView imageViewerView = rootView.findViewById(id);
      if (imageViewerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      TextView tvTimeStamp = rootView.findViewById(id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      return new FragmentImageViewerBinding((FrameLayout) rootView, cardUploadAfter,
          imageViewerView, progressBar, tvTimeStamp);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
