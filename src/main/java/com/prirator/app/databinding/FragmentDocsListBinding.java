/*
 * Binds the documents-list layout, rooted at a ConstraintLayout, to its submit button, list and
 * message text. inflate builds the tree from R.layout.fragment_docs_list and hands the root to
 * bind, which throws naming the first missing id, so a returned binding has no null fields.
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

public final class FragmentDocsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Same object as rootView, set in bind from the root itself and not by lookup.
   */
  @NonNull
  public final ConstraintLayout layoutDocsList;

  @NonNull
  public final RecyclerView rvDocs;

  @NonNull
  public final AppCompatTextView tvMessage;

  private FragmentDocsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ConstraintLayout layoutDocsList,
      @NonNull RecyclerView rvDocs, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.layoutDocsList = layoutDocsList;
    this.rvDocs = rvDocs;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the layout root and not parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_docs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root is reused here with no lookup, so this step cannot break out; a root that is not
      // a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout layoutDocsList = (ConstraintLayout) rootView;

      id = R.id.rvDocs;
      RecyclerView rvDocs = rootView.findViewById(id);
      if (rvDocs == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new FragmentDocsListBinding((ConstraintLayout) rootView, btnSubmit, layoutDocsList,
          rvDocs, tvMessage);
    }
    // Only a break reaches this line, with id naming the lookup that failed, either rvDocs or
    // tvMessage after btnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
