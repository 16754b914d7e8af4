/*
 * Binds the edit-profile layout, rooted at a ConstraintLayout, to typed fields for an avatar
 * image, five CustomEditText inputs, a DropdownSpinner, a save button, a ConstraintLayout found by
 * id and one text view. inflate builds the tree from R.layout.fragment_edit_profile and passes its
 * root to bind. bind looks up the ten children in field order, stops at the first one missing and
 * throws a NullPointerException naming its resource id. It builds the binding only when all ten
 * are found.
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
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;
import com.prirator.app.ui.view.CustomEditText;
import com.prirator.app.ui.view.DropdownSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the circleimageview library's CircleImageView, so the layout must declare that class
   * under this id or the lookup in bind fails its cast.
   */
  @NonNull
  public final CircleImageView editProfileAvatar;

  @NonNull
  public final CustomEditText editProfileCompany;

  /**
   * DropdownSpinner and CustomEditText are project classes; their lookups cast to them, so each id
   * must sit on a view of that class or a subclass.
   */
  @NonNull
  public final DropdownSpinner editProfileDropdown;

  @NonNull
  public final CustomEditText editProfileEmail;

  @NonNull
  public final CustomEditText editProfileFirstName;

  /**
   * Unlike the reused roots in the other bindings, this ConstraintLayout is found with
   * findViewById and null-checked; findViewById also returns the root itself if the root carries
   * this id.
   */
  @NonNull
  public final ConstraintLayout editProfileFrame;

  @NonNull
  public final CustomEditText editProfileLastName;

  @NonNull
  public final CustomEditText editProfilePhone;

  @NonNull
  public final AppCompatButton editProfileSaveButton;

  @NonNull
  public final AppCompatTextView textView7;

  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView editProfileAvatar, @NonNull CustomEditText editProfileCompany,
      @NonNull DropdownSpinner editProfileDropdown, @NonNull CustomEditText editProfileEmail,
      @NonNull CustomEditText editProfileFirstName, @NonNull ConstraintLayout editProfileFrame,
      @NonNull CustomEditText editProfileLastName, @NonNull CustomEditText editProfilePhone,
      @NonNull AppCompatButton editProfileSaveButton, @NonNull AppCompatTextView textView7) {
    this.rootView = rootView;
    this.editProfileAvatar = editProfileAvatar;
    this.editProfileCompany = editProfileCompany;
    this.editProfileDropdown = editProfileDropdown;
    this.editProfileEmail = editProfileEmail;
    this.editProfileFirstName = editProfileFirstName;
    this.editProfileFrame = editProfileFrame;
    this.editProfileLastName = editProfileLastName;
    this.editProfilePhone = editProfilePhone;
    this.editProfileSaveButton = editProfileSaveButton;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ten lookups run in order, and any null breaks out to the error code after the block with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.editProfileAvatar;
      CircleImageView editProfileAvatar = rootView.findViewById(id);
      if (editProfileAvatar == null) {
        break missingId;
      }

      id = R.id.editProfileCompany;
      CustomEditText editProfileCompany = rootView.findViewById(id);
      if (editProfileCompany == null) {
        break missingId;
      }

      id = R.id.editProfileDropdown;
      DropdownSpinner editProfileDropdown = rootView.findViewById(id);
      if (editProfileDropdown == null) {
        break missingId;
      }

      id = R.id.editProfileEmail;
      CustomEditText editProfileEmail = rootView.findViewById(id);
      if (editProfileEmail == null) {
        break missingId;
      }

      id = R.id.editProfileFirstName;
      CustomEditText editProfileFirstName = rootView.findViewById(id);
      if (editProfileFirstName == null) {
        break missingId;
      }

      id = R.id.editProfileFrame;
      ConstraintLayout editProfileFrame = rootView.findViewById(id);
      if (editProfileFrame == null) {
        break missingId;
      }

      id = R.id.editProfileLastName;
      CustomEditText editProfileLastName = rootView.findViewById(id);
      if (editProfileLastName == null) {
        break missingId;
      }

      id = R.id.editProfilePhone;
      CustomEditText editProfilePhone = rootView.findViewById(id);
      if (editProfilePhone == null) {
        break missingId;
      }

      id = R.id.editProfileSaveButton;
      AppCompatButton editProfileSaveButton = rootView.findViewById(id);
      if (editProfileSaveButton == null) {
        break missingId;
      }

      // Last check; if all ten lookups succeed, the binding is built below, otherwise id names the
      // first absent view.
      id = R.id.textView7;
      AppCompatTextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even after every lookup has passed.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, editProfileAvatar,
          editProfileCompany, editProfileDropdown, editProfileEmail, editProfileFirstName,
          editProfileFrame, editProfileLastName, editProfilePhone, editProfileSaveButton,
          textView7);
    }
    // The resource name, in package:type/entry form, makes the message identify the view instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
