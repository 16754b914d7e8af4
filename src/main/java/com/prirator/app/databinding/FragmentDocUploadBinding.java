/*
 * Binds the document-upload layout, rooted at a ConstraintLayout, to typed fields for a submit
 * button, expiration-date texts and a calendar icon, a document list and title texts. inflate
 * builds the tree from R.layout.fragment_doc_upload and passes its root to bind, which checks each
 * child in order and throws naming the first missing id.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;
import com.prirator.app.ui.view.CustomRecyclerView;

public final class FragmentDocUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Typed as AppCompatTextView, so the lookup in bind casts to that class and callers get only
   * text-view methods on it.
   */
  @NonNull
  public final AppCompatTextView etExpirationDate;

  @NonNull
  public final AppCompatImageView ivCalendar;

  /**
   * Points to the same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout layoutUploadDocs;

  /**
   * The lookup assigns this to the project's CustomRecyclerView, so the layout must declare that
   * class or a subclass under rvDocs, or bind throws a ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView rvDocs;

  @NonNull
  public final AppCompatTextView tvExpirationDateTitle;

  @NonNull
  public final AppCompatTextView tvNoDocs;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentDocUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatTextView etExpirationDate,
      @NonNull AppCompatImageView ivCalendar, @NonNull ConstraintLayout layoutUploadDocs,
      @NonNull CustomRecyclerView rvDocs, @NonNull AppCompatTextView tvExpirationDateTitle,
      @NonNull AppCompatTextView tvNoDocs, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etExpirationDate = etExpirationDate;
    this.ivCalendar = ivCalendar;
    this.layoutUploadDocs = layoutUploadDocs;
    this.rvDocs = rvDocs;
    this.tvExpirationDateTitle = tvExpirationDateTitle;
    this.tvNoDocs = tvNoDocs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind always gets the layout root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doc_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etExpirationDate;
      AppCompatTextView etExpirationDate = rootView.findViewById(id);
      if (etExpirationDate == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      AppCompatImageView ivCalendar = rootView.findViewById(id);
      if (ivCalendar == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is cast and reused, so id is not updated and
      // a failing cast surfaces as a ClassCastException.
      ConstraintLayout layoutUploadDocs = (ConstraintLayout) rootView;

      id = R.id.rvDocs;
      CustomRecyclerView rvDocs = rootView.findViewById(id);
      if (rvDocs == null) {
        break missingId;
      }

      id = R.id.tvExpirationDateTitle;
      AppCompatTextView tvExpirationDateTitle = rootView.findViewById(id);
      if (tvExpirationDateTitle == null) {
        break missingId;
      }

      id = R.id.tvNoDocs;
      AppCompatTextView tvNoDocs = rootView.findViewById(id);
      if (tvNoDocs == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDocUploadBinding((ConstraintLayout) rootView, btnSubmit, etExpirationDate,
          ivCalendar, layoutUploadDocs, rvDocs, tvExpirationDateTitle, tvNoDocs, tvTitle);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
