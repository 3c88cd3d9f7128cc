/*
 * Binds item_feed_categories, whose root is a LinearLayout, and exposes fourteen children:
 * barrier1 (a Barrier), a Button, five ImageViews numbered 1 to 5, five caption TextViews with the
 * same numbering, and subtitle and title TextViews. inflate builds the tree and passes it to bind.
 * bind checks the fourteen children one by one and builds the binding only when all of them exist.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemFeedCategoriesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final TextView tvCaption1;

  @NonNull
  public final TextView tvCaption2;

  @NonNull
  public final TextView tvCaption3;

  @NonNull
  public final TextView tvCaption4;

  @NonNull
  public final TextView tvCaption5;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * After the root, the parameter order matches the lookup order in bind. Because there are runs
   * of same-typed views, swapping two ImageView or TextView arguments still compiles but binds the
   * wrong view to a field, so a direct caller must keep the order exact.
   */
  public ItemFeedCategoriesBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier1,
      @NonNull Button button, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull TextView tvCaption1, @NonNull TextView tvCaption2, @NonNull TextView tvCaption3,
      @NonNull TextView tvCaption4, @NonNull TextView tvCaption5, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.button = button;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.tvCaption1 = tvCaption1;
    this.tvCaption2 = tvCaption2;
    this.tvCaption3 = tvCaption3;
    this.tvCaption4 = tvCaption4;
    this.tvCaption5 = tvCaption5;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout type itself, so callers need no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still shapes the root's layout parameters; the
    // view is attached only by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedCategoriesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The checks run barrier1, button, iv_1 to iv_5, tv_caption_1 to tv_caption_5, tv_subtitle,
    // tv_title, and the first absent view ends the search; if iv_3 and tv_caption_3 are both
    // absent, only iv_3 is reported.
    missingId: {
      // The Barrier is required like every other child, so a layout without barrier1 fails here
      // before any image or caption is checked.
      id = R.ViewIds.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.ViewIds.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The numbered image views are resolved from 1 to 5 and go into the matching fields iv1 to
      // iv5.
      id = R.ViewIds.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      // The captions follow the same numbering and go into tvCaption1 to tvCaption5.
      id = R.ViewIds.tv_caption_1;
      TextView tvCaption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_caption_2;
      TextView tvCaption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_caption_3;
      TextView tvCaption3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption3 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_caption_4;
      TextView tvCaption4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption4 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_caption_5;
      TextView tvCaption5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption5 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemFeedCategoriesBinding((LinearLayout) rootView, barrier1, button, iv1, iv2, iv3,
          iv4, iv5, tvCaption1, tvCaption2, tvCaption3, tvCaption4, tvCaption5, tvSubtitle,
          tvTitle);
    }
    // Only a break reaches this point, so id holds the first missing child's ID, which
    // getResourceName expands to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
