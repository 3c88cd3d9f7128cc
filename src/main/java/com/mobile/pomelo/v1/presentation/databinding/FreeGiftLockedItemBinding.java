/*
 * Binds the free_gift_locked_item layout, which reuses the divider7, iv and iv_navigate ids seen
 * in the available item layout and adds two text views, five children in all. inflate builds the
 * tree, attaches it to the parent only on request and delegates to bind. bind finds each child by
 * id below the root and returns a binding only if all five exist. Otherwise it throws
 * NullPointerException with the resource name of the first missing child.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FreeGiftLockedItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider7;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivNavigate;

  @NonNull
  public final TextView tvFreeGiftConditionUnlock;

  @NonNull
  public final TextView tvFreeGiftNameLocked;

  /**
   * Here the root comes first, unlike the available item binding. bind passes it cast to
   * ConstraintLayout, so a root of any other type fails with ClassCastException once all the
   * children have been found.
   */
  public FreeGiftLockedItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider7,
      @NonNull ImageView iv, @NonNull ImageView ivNavigate,
      @NonNull TextView tvFreeGiftConditionUnlock, @NonNull TextView tvFreeGiftNameLocked) {
    this.rootView = rootView;
    this.divider7 = divider7;
    this.iv = iv;
    this.ivNavigate = ivNavigate;
    this.tvFreeGiftConditionUnlock = tvFreeGiftConditionUnlock;
    this.tvFreeGiftNameLocked = tvFreeGiftNameLocked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeGiftLockedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeGiftLockedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that the inflater returns this layout's own root rather
    // than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.free_gift_locked_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeGiftLockedItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Five lookups share one error exit, and whichever returns null first leaves its id in id. For
    // example, a missing tv_free_gift_condition_unlock after three successful lookups reports that
    // name, and tv_free_gift_name_locked is never checked.
    missingId: {
      id = R.ViewIds.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.ViewIds.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.ViewIds.iv_navigate;
      ImageView ivNavigate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNavigate == null) {
        break missingId;
      }

      id = R.ViewIds.tv_free_gift_condition_unlock;
      TextView tvFreeGiftConditionUnlock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGiftConditionUnlock == null) {
        break missingId;
      }

      id = R.ViewIds.tv_free_gift_name_locked;
      TextView tvFreeGiftNameLocked = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGiftNameLocked == null) {
        break missingId;
      }

      return new FreeGiftLockedItemBinding((ConstraintLayout) rootView, divider7, iv, ivNavigate,
          tvFreeGiftConditionUnlock, tvFreeGiftNameLocked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
