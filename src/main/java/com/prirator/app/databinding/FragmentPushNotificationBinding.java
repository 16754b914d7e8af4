/*
 * Gives typed access to the six views that the fragment_push_notification layout exposes by ID;
 * the layout's root is a ConstraintLayout. The inflate overloads produce the tree and call bind.
 * bind checks each ID in field order, then either constructs the binding or throws, naming the
 * first missing view.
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

public final class FragmentPushNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btEnablePush;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView tvNotAllow;

  private FragmentPushNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btEnablePush, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView imageView3, @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView textView5, @NonNull AppCompatTextView tvNotAllow) {
    this.rootView = rootView;
    this.btEnablePush = btEnablePush;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvNotAllow = tvNotAllow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is given false, attachment follows attachToParent only. true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_push_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushNotificationBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once a break leaves the block, it identifies the failed view
    // for the message.
    int id;
    missingId: {
      id = R.id.btEnablePush;
      // The variable's type fixes the cast that findViewById performs. A view of another class
      // under this ID throws ClassCastException rather than breaking out.
      AppCompatButton btEnablePush = rootView.findViewById(id);
      if (btEnablePush == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      AppCompatTextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvNotAllow;
      AppCompatTextView tvNotAllow = rootView.findViewById(id);
      if (tvNotAllow == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; a root that is not a ConstraintLayout
      // fails this cast.
      return new FragmentPushNotificationBinding((ConstraintLayout) rootView, btEnablePush,
          imageView2, imageView3, textView4, textView5, tvNotAllow);
    }
    // Gives a package-qualified name such as "com.prirator.app:id/btEnablePush" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time keeps any binding that is returned free of null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
