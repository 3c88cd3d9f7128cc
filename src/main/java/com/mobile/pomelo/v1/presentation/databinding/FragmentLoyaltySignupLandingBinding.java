/*
 * Holds typed references to every child view of the loyalty signup landing layout: a toolbar, a
 * scroll view, a card container, a content column, four image/text pairs with a title text, a
 * sticky call-to-action frame and two clickable text views. The inflate methods build the view
 * tree from the layout resource and pass its root to bind. bind looks up each child by id, in a
 * fixed order, and either hands all of them to the constructor or throws naming the first one it
 * cannot find. Only bind checks that each child exists, so callers should go through inflate or
 * bind rather than the constructor.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentLoyaltySignupLandingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSteps4Cta;

  @NonNull
  public final TextView ctaMainSticky;

  @NonNull
  public final ImageView ivSteps1;

  @NonNull
  public final ImageView ivSteps2;

  @NonNull
  public final ImageView ivSteps3;

  @NonNull
  public final ImageView ivSteps4;

  @NonNull
  public final MaterialCardView layoutContainer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout layoutCtaSticky;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSteps1;

  @NonNull
  public final TextView tvSteps2;

  @NonNull
  public final TextView tvSteps3;

  @NonNull
  public final TextView tvSteps4;

  @NonNull
  public final TextView tvStepsTitle;

  /**
   * Stores references only and checks nothing, so calling it directly skips the presence checks
   * that bind performs.
   */
  public FragmentLoyaltySignupLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSteps4Cta, @NonNull TextView ctaMainSticky, @NonNull ImageView ivSteps1,
      @NonNull ImageView ivSteps2, @NonNull ImageView ivSteps3, @NonNull ImageView ivSteps4,
      @NonNull MaterialCardView layoutContainer, @NonNull LinearLayout layoutContent,
      @NonNull FrameLayout layoutCtaSticky, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tvSteps1, @NonNull TextView tvSteps2,
      @NonNull TextView tvSteps3, @NonNull TextView tvSteps4, @NonNull TextView tvStepsTitle) {
    this.rootView = rootView;
    this.btnSteps4Cta = btnSteps4Cta;
    this.ctaMainSticky = ctaMainSticky;
    this.ivSteps1 = ivSteps1;
    this.ivSteps2 = ivSteps2;
    this.ivSteps3 = ivSteps3;
    this.ivSteps4 = ivSteps4;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.layoutCtaSticky = layoutCtaSticky;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvSteps1 = tvSteps1;
    this.tvSteps2 = tvSteps2;
    this.tvSteps3 = tvSteps3;
    this.tvSteps4 = tvSteps4;
    this.tvStepsTitle = tvStepsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, so every call yields the same instance that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltySignupLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no parent to generate LayoutParams from, so the layout root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltySignupLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching LayoutParams, but attachToRoot is
    // false. That makes inflate return the layout's own root rather than parent, and attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.fragment_loyalty_signup_landing, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltySignupLandingBinding bind(@NonNull View rootView) {
    // Every child is required; the first one not found is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the lines after the block only on failure. id still holds the id of the lookup just
    // attempted. For example, if both tv_steps_2 and tv_steps_3 are absent, the break fires at
    // tv_steps_2 and tv_steps_3 is never examined.
    missingId: {
      id = R.ViewIds.btn_steps_4_cta;
      // findChildViewById yields null when no descendant of the root carries this id. The result
      // is inferred as TextView, so a view with this id but an incompatible type fails with
      // ClassCastException here rather than taking the break.
      TextView btnSteps4Cta = ViewBindings.findChildViewById(rootView, id);
      if (btnSteps4Cta == null) {
        break missingId;
      }

      id = R.ViewIds.cta_main_sticky;
      TextView ctaMainSticky = ViewBindings.findChildViewById(rootView, id);
      if (ctaMainSticky == null) {
        break missingId;
      }

      id = R.ViewIds.iv_steps_1;
      ImageView ivSteps1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSteps1 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_steps_2;
      ImageView ivSteps2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSteps2 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_steps_3;
      ImageView ivSteps3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSteps3 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_steps_4;
      ImageView ivSteps4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSteps4 == null) {
        break missingId;
      }

      id = R.ViewIds.layout_container;
      MaterialCardView layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.ViewIds.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.ViewIds.layout_cta_sticky;
      FrameLayout layoutCtaSticky = ViewBindings.findChildViewById(rootView, id);
      if (layoutCtaSticky == null) {
        break missingId;
      }

      id = R.ViewIds.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.tv_steps_1;
      TextView tvSteps1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_steps_2;
      TextView tvSteps2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_steps_3;
      TextView tvSteps3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps3 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_steps_4;
      TextView tvSteps4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps4 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_steps_title;
      TextView tvStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsTitle == null) {
        break missingId;
      }

      // The cast works only if the layout's root is a ConstraintLayout; otherwise a
      // ClassCastException is thrown even though every child was found.
      return new FragmentLoyaltySignupLandingBinding((ConstraintLayout) rootView, btnSteps4Cta,
          ctaMainSticky, ivSteps1, ivSteps2, ivSteps3, ivSteps4, layoutContainer, layoutContent,
          layoutCtaSticky, scrollView, toolbar, tvSteps1, tvSteps2, tvSteps3, tvSteps4,
          tvStepsTitle);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
