/*
 * Gives typed access to the nineteen child views of the order_task_item layout under a
 * RelativeLayout root: buttons, image views, material cards, a note edit field, two constraint
 * layouts, a guideline and text views. The inflate overloads build the tree from the layout and
 * hand its root to bind. bind resolves every child id in a fixed order and calls the private
 * constructor only after all are found, so no public field is null on a returned instance. Each
 * call to inflate or bind performs fresh lookups and returns a new, independent instance, and the
 * root is cast to RelativeLayout.
 */
package com.prirator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.prirator.app.R;

public final class OrderTaskItemBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, held as a RelativeLayout so getRoot can return that
   * type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnExpand;

  @NonNull
  public final AppCompatButton btnFinishTask;

  @NonNull
  public final AppCompatButton btnSaveChanges;

  @NonNull
  public final MaterialCardView cardUploadAfter;

  @NonNull
  public final MaterialCardView cardUploadBefore;

  @NonNull
  public final AppCompatEditText etNote;

  @NonNull
  public final ConstraintLayout eventHeaderLayout;

  @NonNull
  public final ConstraintLayout eventLayout;

  /**
   * A Guideline draws nothing but is still a required view here, so removing it from the layout
   * makes bind throw like any other missing id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivAfterImage;

  @NonNull
  public final AppCompatImageView ivBeforeImage;

  @NonNull
  public final AppCompatImageView ivCircleTaskItem;

  @NonNull
  public final AppCompatImageView ivUploadAfter;

  @NonNull
  public final AppCompatImageView ivUploadBefore;

  @NonNull
  public final AppCompatTextView tvAfterImagesCount;

  @NonNull
  public final AppCompatTextView tvAfterTitle;

  @NonNull
  public final AppCompatTextView tvBeforeImagesCount;

  @NonNull
  public final AppCompatTextView tvBeforeTitle;

  @NonNull
  public final AppCompatTextView tvTaskItem;

  /**
   * Called only from bind after all nineteen lookups succeed, so every field is assigned exactly
   * once with a non-null view.
   */
  private OrderTaskItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnExpand, @NonNull AppCompatButton btnFinishTask,
      @NonNull AppCompatButton btnSaveChanges, @NonNull MaterialCardView cardUploadAfter,
      @NonNull MaterialCardView cardUploadBefore, @NonNull AppCompatEditText etNote,
      @NonNull ConstraintLayout eventHeaderLayout, @NonNull ConstraintLayout eventLayout,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivAfterImage,
      @NonNull AppCompatImageView ivBeforeImage, @NonNull AppCompatImageView ivCircleTaskItem,
      @NonNull AppCompatImageView ivUploadAfter, @NonNull AppCompatImageView ivUploadBefore,
      @NonNull AppCompatTextView tvAfterImagesCount, @NonNull AppCompatTextView tvAfterTitle,
      @NonNull AppCompatTextView tvBeforeImagesCount, @NonNull AppCompatTextView tvBeforeTitle,
      @NonNull AppCompatTextView tvTaskItem) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.btnFinishTask = btnFinishTask;
    this.btnSaveChanges = btnSaveChanges;
    this.cardUploadAfter = cardUploadAfter;
    this.cardUploadBefore = cardUploadBefore;
    this.etNote = etNote;
    this.eventHeaderLayout = eventHeaderLayout;
    this.eventLayout = eventLayout;
    this.guideline = guideline;
    this.ivAfterImage = ivAfterImage;
    this.ivBeforeImage = ivBeforeImage;
    this.ivCircleTaskItem = ivCircleTaskItem;
    this.ivUploadAfter = ivUploadAfter;
    this.ivUploadBefore = ivUploadBefore;
    this.tvAfterImagesCount = tvAfterImagesCount;
    this.tvAfterTitle = tvAfterTitle;
    this.tvBeforeImagesCount = tvBeforeImagesCount;
    this.tvBeforeTitle = tvBeforeTitle;
    this.tvTaskItem = tvTaskItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach. The root's layout_ attributes are
    // dropped because there is no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call itself. Giving parent only supplies layout
    // params, and whether the row joins parent is decided by the flag on the next line.
    View root = inflater.inflate(R.layout.order_task_item, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTaskItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each check below breaks out of this block on the first null, leaving id set to the lookup
    // that failed so the error path can name it.
    missingId: {
      id = R.id.btnExpand;
      // If this first lookup fails, id is R.id.btnExpand and none of the other eighteen lookups
      // run.
      AppCompatImageView btnExpand = rootView.findViewById(id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btnFinishTask;
      AppCompatButton btnFinishTask = rootView.findViewById(id);
      if (btnFinishTask == null) {
        break missingId;
      }

      id = R.id.btnSaveChanges;
      AppCompatButton btnSaveChanges = rootView.findViewById(id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.cardUploadAfter;
      MaterialCardView cardUploadAfter = rootView.findViewById(id);
      if (cardUploadAfter == null) {
        break missingId;
      }

      id = R.id.cardUploadBefore;
      MaterialCardView cardUploadBefore = rootView.findViewById(id);
      if (cardUploadBefore == null) {
        break missingId;
      }

      id = R.id.etNote;
      AppCompatEditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.eventHeaderLayout;
      ConstraintLayout eventHeaderLayout = rootView.findViewById(id);
      if (eventHeaderLayout == null) {
        break missingId;
      }

      id = R.id.eventLayout;
      ConstraintLayout eventLayout = rootView.findViewById(id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivAfterImage;
      AppCompatImageView ivAfterImage = rootView.findViewById(id);
      if (ivAfterImage == null) {
        break missingId;
      }

      id = R.id.ivBeforeImage;
      AppCompatImageView ivBeforeImage = rootView.findViewById(id);
      if (ivBeforeImage == null) {
        break missingId;
      }

      id = R.id.ivCircleTaskItem;
      AppCompatImageView ivCircleTaskItem = rootView.findViewById(id);
      if (ivCircleTaskItem == null) {
        break missingId;
      }

      id = R.id.ivUploadAfter;
      AppCompatImageView ivUploadAfter = rootView.findViewById(id);
      if (ivUploadAfter == null) {
        break missingId;
      }

      id = R.id.ivUploadBefore;
      AppCompatImageView ivUploadBefore = rootView.findViewById(id);
      if (ivUploadBefore == null) {
        break missingId;
      }

      id = R.id.tvAfterImagesCount;
      AppCompatTextView tvAfterImagesCount = rootView.findViewById(id);
      if (tvAfterImagesCount == null) {
        break missingId;
      }

      id = R.id.tvAfterTitle;
      AppCompatTextView tvAfterTitle = rootView.findViewById(id);
      if (tvAfterTitle == null) {
        break missingId;
      }

      id = R.id.tvBeforeImagesCount;
      AppCompatTextView tvBeforeImagesCount = rootView.findViewById(id);
      if (tvBeforeImagesCount == null) {
        break missingId;
      }

      id = R.id.tvBeforeTitle;
      AppCompatTextView tvBeforeTitle = rootView.findViewById(id);
      if (tvBeforeTitle == null) {
        break missingId;
      }

      id = R.id.tvTaskItem;
      AppCompatTextView tvTaskItem = rootView.findViewById(id);
      if (tvTaskItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise. Argument order must match the constructor's parameter order, since several
      // parameters share a type.
      return new OrderTaskItemBinding((RelativeLayout) rootView, btnExpand, btnFinishTask,
          btnSaveChanges, cardUploadAfter, cardUploadBefore, etNote, eventHeaderLayout, eventLayout,
          guideline, ivAfterImage, ivBeforeImage, ivCircleTaskItem, ivUploadAfter, ivUploadBefore,
          tvAfterImagesCount, tvAfterTitle, tvBeforeImagesCount, tvBeforeTitle, tvTaskItem);
    }
    // Example: with btnExpand through ivAfterImage all present but ivBeforeImage absent, the
    // eleventh check breaks out, id still equals R.id.ivBeforeImage, and the message names that
    // resource even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
