/*
 * Holds typed references to the views of the fragment_profile layout, whose root is a
 * LinearLayout. Each inflate overload builds the tree and passes it to bind. bind checks the
 * required IDs in a fixed order and throws on the first one that is absent; otherwise it stores
 * all views in final fields through the private constructor. getRoot returns the root for display.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton deleteAccountButton;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatTextView linkChangePassword;

  /**
   * profileFrame is the root LinearLayout itself, not a child found by ID, so it always equals
   * rootView.
   */
  @NonNull
  public final LinearLayout profileFrame;

  @NonNull
  public final LinearLayoutCompat profileRoot;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvFullName;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvStatus;

  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton deleteAccountButton, @NonNull CircleImageView ivAvatar,
      @NonNull AppCompatTextView linkChangePassword, @NonNull LinearLayout profileFrame,
      @NonNull LinearLayoutCompat profileRoot, @NonNull AppCompatTextView tvCompany,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvFullName,
      @NonNull AppCompatTextView tvLanguage, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.deleteAccountButton = deleteAccountButton;
    this.ivAvatar = ivAvatar;
    this.linkChangePassword = linkChangePassword;
    this.profileFrame = profileFrame;
    this.profileRoot = profileRoot;
    this.tvCompany = tvCompany;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvLanguage = tvLanguage;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent alone governs attachment, since false is passed to the inflater. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Keeps the ID of the latest lookup, so after a break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.deleteAccountButton;
      AppCompatButton deleteAccountButton = rootView.findViewById(id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The view under this ID has to be a CircleImageView from the de.hdodenhof library; a view
      // of another class throws ClassCastException on assignment.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.linkChangePassword;
      AppCompatTextView linkChangePassword = rootView.findViewById(id);
      if (linkChangePassword == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no lookup or null check; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout profileFrame = (LinearLayout) rootView;

      id = R.id.profileRoot;
      // Looked up by ID as a LinearLayoutCompat, which is not a LinearLayout subclass, so it
      // cannot be the root view.
      LinearLayoutCompat profileRoot = rootView.findViewById(id);
      if (profileRoot == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      AppCompatTextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      AppCompatTextView tvFullName = rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      AppCompatTextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as profileFrame. Argument order must
      // match the constructor, because most parameters are AppCompatTextView and a swap would
      // still compile.
      return new FragmentProfileBinding((LinearLayout) rootView, deleteAccountButton, ivAvatar,
          linkChangePassword, profileFrame, profileRoot, tvCompany, tvEmail, tvFullName, tvLanguage,
          tvPhone, tvStatus);
    }
    // Yields, for example, "Missing required view with ID: com.prirator.app:id/tvEmail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
