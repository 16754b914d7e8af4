/*
 * Holds typed references to the views of the help_fragment layout, so callers can reach each child
 * without looking it up themselves. Callers either use an inflate overload, which inflates the
 * layout and passes its root to bind, or call bind on a view tree that already exists. bind looks
 * up fifteen children by id in a fixed order. The private constructor runs only after every one of
 * them was found, so each public field of an instance is non-null. The root is kept in a private
 * field and exposed through getRoot.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirator.app.R;

public final class HelpFragmentBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private so callers reach it only through getRoot,
   * which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView HelpChangePassword;

  @NonNull
  public final AppCompatTextView helpEmailSubTitle;

  @NonNull
  public final AppCompatTextView helpEmailTitle;

  @NonNull
  public final AppCompatTextView helpPhoneSubtitle;

  @NonNull
  public final AppCompatTextView helpPhoneTitle;

  @NonNull
  public final AppCompatTextView helpPrivacy;

  @NonNull
  public final AppCompatTextView helpTerms;

  @NonNull
  public final AppCompatTextView helpTutorial;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  /**
   * Typed as plain View rather than a widget subclass, so callers get only View methods on it
   * unless they cast.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores the references and does no lookups of its own.
   */
  private HelpFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView HelpChangePassword, @NonNull AppCompatTextView helpEmailSubTitle,
      @NonNull AppCompatTextView helpEmailTitle, @NonNull AppCompatTextView helpPhoneSubtitle,
      @NonNull AppCompatTextView helpPhoneTitle, @NonNull AppCompatTextView helpPrivacy,
      @NonNull AppCompatTextView helpTerms, @NonNull AppCompatTextView helpTutorial,
      @NonNull AppCompatImageView imageView5, @NonNull AppCompatImageView imageView6,
      @NonNull AppCompatImageView imageView7, @NonNull AppCompatImageView imageView8,
      @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView tvAppVersion,
      @NonNull View view2) {
    this.rootView = rootView;
    this.HelpChangePassword = HelpChangePassword;
    this.helpEmailSubTitle = helpEmailSubTitle;
    this.helpEmailTitle = helpEmailTitle;
    this.helpPhoneSubtitle = helpPhoneSubtitle;
    this.helpPhoneTitle = helpPhoneTitle;
    this.helpPrivacy = helpPrivacy;
    this.helpTerms = helpTerms;
    this.helpTutorial = helpTutorial;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.textView6 = textView6;
    this.tvAppVersion = tvAppVersion;
    this.view2 = view2;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because parent.addView is
   * called on it directly and would throw a NullPointerException.
   */
  @NonNull
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for the attach flag even when attaching. parent, if given, still supplies the
    // root's layout params, and LayoutInflater then returns the layout's own top view rather than
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.help_fragment, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps the binding's root the new view, which is now a child
      // of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order of the fields. If both helpPrivacy and helpTerms were absent, the
    // break at helpPrivacy would leave id holding R.id.helpPrivacy, and helpTerms would never be
    // checked or reported.
    missingId: {
      // findViewById searches rootView itself as well as all its descendants, so an id on the root
      // view would also match.
      id = R.id.HelpChangePassword;
      AppCompatTextView HelpChangePassword = rootView.findViewById(id);
      if (HelpChangePassword == null) {
        break missingId;
      }

      id = R.id.helpEmailSubTitle;
      AppCompatTextView helpEmailSubTitle = rootView.findViewById(id);
      if (helpEmailSubTitle == null) {
        break missingId;
      }

      id = R.id.helpEmailTitle;
      AppCompatTextView helpEmailTitle = rootView.findViewById(id);
      if (helpEmailTitle == null) {
        break missingId;
      }

      id = R.id.helpPhoneSubtitle;
      AppCompatTextView helpPhoneSubtitle = rootView.findViewById(id);
      if (helpPhoneSubtitle == null) {
        break missingId;
      }

      id = R.id.helpPhoneTitle;
      AppCompatTextView helpPhoneTitle = rootView.findViewById(id);
      if (helpPhoneTitle == null) {
        break missingId;
      }

      id = R.id.helpPrivacy;
      AppCompatTextView helpPrivacy = rootView.findViewById(id);
      if (helpPrivacy == null) {
        break missingId;
      }

      id = R.id.helpTerms;
      AppCompatTextView helpTerms = rootView.findViewById(id);
      if (helpTerms == null) {
        break missingId;
      }

      id = R.id.helpTutorial;
      AppCompatTextView helpTutorial = rootView.findViewById(id);
      if (helpTutorial == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      AppCompatImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      AppCompatImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      AppCompatImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.textView6;
      AppCompatTextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      AppCompatTextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, for instance
      // when bind is handed a view tree inflated from another layout.
      return new HelpFragmentBinding((ConstraintLayout) rootView, HelpChangePassword,
          helpEmailSubTitle, helpEmailTitle, helpPhoneSubtitle, helpPhoneTitle, helpPrivacy,
          helpTerms, helpTutorial, imageView5, imageView6, imageView7, imageView8, textView6,
          tvAppVersion, view2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means a binding either holds every view
    // or is never created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
