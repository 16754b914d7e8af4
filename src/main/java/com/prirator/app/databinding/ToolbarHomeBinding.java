/*
 * Wraps the toolbar_home layout, whose root is itself the Toolbar, and exposes that Toolbar
 * together with its title text view. Inflate builds the tree and passes the root to bind. bind
 * looks up only the title by id and takes the Toolbar field from the root by a cast, so
 * toolbarHome and getRoot return the same object.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class ToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatTextView titleToolbarHome;

  @NonNull
  public final Toolbar toolbarHome;

  private ToolbarHomeBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatTextView titleToolbarHome, @NonNull Toolbar toolbarHome) {
    this.rootView = rootView;
    this.titleToolbarHome = titleToolbarHome;
    this.toolbarHome = toolbarHome;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleToolbarHome;
      AppCompatTextView titleToolbarHome = rootView.findViewById(id);
      if (titleToolbarHome == null) {
        break missingId;
      }

      // The Toolbar needs no lookup because it is the root. A root of another type fails here with
      // ClassCastException rather than the missing-id exception.
      Toolbar toolbarHome = (Toolbar) rootView;

      return new ToolbarHomeBinding((Toolbar) rootView, titleToolbarHome, toolbarHome);
    }
    // Only the title lookup can lead here, so id always equals R.id.titleToolbarHome at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
