/*
 * Holds the root ConstraintLayout and four children of the lookbook_portrait_item layout. The
 * children are two text views and two image views. Callers get an instance from inflate, which
 * creates the view tree and hands its root to bind, or call bind directly on a tree they already
 * have. bind checks the four ids in a fixed order and stops at the first one it cannot find. In
 * that case it throws instead of returning a partly filled binding.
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

public final class LookbookPortraitItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnShopPortrait;

  @NonNull
  public final TextView btnSignupNowPortrait;

  @NonNull
  public final ImageView ivLbPortrait;

  @NonNull
  public final ImageView ivPlaybtnPortrait;

  /**
   * The argument order is image, play image, the two text views, then the root. This differs from
   * the field order, so a new caller must follow this signature exactly.
   */
  public LookbookPortraitItemBinding(@NonNull ImageView ivLbPortrait,
      @NonNull ImageView ivPlaybtnPortrait, @NonNull TextView btnShopPortrait,
      @NonNull TextView btnSignupNowPortrait, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.btnShopPortrait = btnShopPortrait;
    this.btnSignupNowPortrait = btnSignupNowPortrait;
    this.ivLbPortrait = ivLbPortrait;
    this.ivPlaybtnPortrait = ivPlaybtnPortrait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookbookPortraitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookbookPortraitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to inflate, so the returned view is always the portrait
    // layout root and never the parent. Attaching, when asked for, happens as a separate addView
    // step.
    View root = inflater.inflate(R.layout.lookbook_portrait_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookbookPortraitItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.ViewIds.btn_shop_portrait;
      TextView btnShopPortrait = ViewBindings.findChildViewById(rootView, id);
      if (btnShopPortrait == null) {
        break missingId;
      }

      id = R.ViewIds.btn_signup_now_portrait;
      TextView btnSignupNowPortrait = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupNowPortrait == null) {
        break missingId;
      }

      id = R.ViewIds.iv_lb_portrait;
      ImageView ivLbPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivLbPortrait == null) {
        break missingId;
      }

      // Checked last, so if both btn_shop_portrait and iv_playbtn_portrait are missing, the error
      // names btn_shop_portrait.
      id = R.ViewIds.iv_playbtn_portrait;
      ImageView ivPlaybtnPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaybtnPortrait == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type makes this cast throw
      // ClassCastException after all four lookups have already succeeded.
      return new LookbookPortraitItemBinding(ivLbPortrait, ivPlaybtnPortrait, btnShopPortrait,
          btnSignupNowPortrait, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
