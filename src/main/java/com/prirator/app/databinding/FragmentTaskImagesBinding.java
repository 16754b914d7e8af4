/*
 * Binds the task-images layout, giving typed access to a delete button, a RecyclerView gallery and
 * two image-count text views. Both inflate overloads inflate R.layout.fragment_task_images and
 * delegate to bind. bind searches the root for each view by id and throws a NullPointerException
 * naming the first one absent. layoutUploadDocs is not searched for: it is the root itself, so it
 * and getRoot return the same object.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class FragmentTaskImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  /**
   * Holds the root view, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout layoutUploadDocs;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final AppCompatTextView tvImageCount;

  @NonNull
  public final AppCompatTextView tvImageCountSuffix;

  /**
   * Private; bind supplies arguments it has already checked for null.
   */
  private FragmentTaskImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDelete, @NonNull ConstraintLayout layoutUploadDocs,
      @NonNull RecyclerView rvGallery, @NonNull AppCompatTextView tvImageCount,
      @NonNull AppCompatTextView tvImageCountSuffix) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.layoutUploadDocs = layoutUploadDocs;
    this.rvGallery = rvGallery;
    this.tvImageCount = tvImageCount;
    this.tvImageCountSuffix = tvImageCountSuffix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching goes through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskImagesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Checks run top to bottom; if btnDelete and rvGallery are both absent, the break follows the
    // btnDelete lookup and only btnDelete is named.
    missingId: {
      id = R.id.btnDelete;
      AppCompatButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException before rvGallery is searched.
      ConstraintLayout layoutUploadDocs = (ConstraintLayout) rootView;

      id = R.id.rvGallery;
      RecyclerView rvGallery = rootView.findViewById(id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.tvImageCount;
      AppCompatTextView tvImageCount = rootView.findViewById(id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tvImageCountSuffix;
      AppCompatTextView tvImageCountSuffix = rootView.findViewById(id);
      if (tvImageCountSuffix == null) {
        break missingId;
      }

      return new FragmentTaskImagesBinding((ConstraintLayout) rootView, btnDelete, layoutUploadDocs,
          rvGallery, tvImageCount, tvImageCountSuffix);
    }
    // Converts the failing id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
