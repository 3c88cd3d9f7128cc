/*
 * Gives typed, non-null access to the store home screen's views after a single round of lookups.
 * The inflate overloads build the view tree from the layout and pass its root to bind, which finds
 * each required child by id in a fixed order, wraps the view found under ttb_order_is_ready_card
 * in an ItemStoreCardHeaderBinding, and constructs the instance only once every lookup has
 * succeeded. The first missing view ends binding with an exception naming it. All fields are final
 * and set once, so an instance never changes after bind returns.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.pomelo.presentation.view.customViews.SkinnyBanner;
import com.mobile.pomelo.ui.screens.cart.badge.CartBadgeView;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentStoreHomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CartBadgeView cartBadge;

  @NonNull
  public final ConstraintLayout clLearnMore;

  /**
   * The same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final SkinnyBanner skinnyBanner;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Holds the header view as an ItemStoreCardHeaderBinding, so its inner views are reached through
   * that binding rather than through this class.
   */
  @NonNull
  public final ItemStoreCardHeaderBinding ttbOrderIsReadyCard;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvText;

  public FragmentStoreHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CartBadgeView cartBadge,
      @NonNull ConstraintLayout clLearnMore, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView imageView, @NonNull ImageView ivScan, @NonNull RecyclerView rvCards,
      @NonNull SkinnyBanner skinnyBanner, @NonNull TextView textView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull ItemStoreCardHeaderBinding ttbOrderIsReadyCard,
      @NonNull TextView tvLearnMore, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cartBadge = cartBadge;
    this.clLearnMore = clLearnMore;
    this.coordinatorLayout = coordinatorLayout;
    this.imageView = imageView;
    this.ivScan = ivScan;
    this.rvCards = rvCards;
    this.skinnyBanner = skinnyBanner;
    this.textView = textView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.ttbOrderIsReadyCard = ttbOrderIsReadyCard;
    this.tvLearnMore = tvLearnMore;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies layout params for the root.
    // Attaching by hand below keeps root as the layout's own root, which bind needs, rather than
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_store_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Success returns from inside the block, so the code after it runs only after a break.
    missingId: {
      // The first miss in this order wins: with both cart_badge and tv_text absent, the exception
      // names cart_badge.
      id = R.ViewIds.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.cart_badge;
      CartBadgeView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.ViewIds.clLearnMore;
      ConstraintLayout clLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (clLearnMore == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw ClassCastException, before the lookups from
      // imageView onward are attempted.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.ViewIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.ViewIds.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.ViewIds.rv_cards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.ViewIds.skinny_banner;
      SkinnyBanner skinnyBanner = ViewBindings.findChildViewById(rootView, id);
      if (skinnyBanner == null) {
        break missingId;
      }

      id = R.ViewIds.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.ViewIds.ttb_order_is_ready_card;
      View ttbOrderIsReadyCard = ViewBindings.findChildViewById(rootView, id);
      if (ttbOrderIsReadyCard == null) {
        break missingId;
      }
      // Runs only after the null check, so ItemStoreCardHeaderBinding.bind never receives null.
      ItemStoreCardHeaderBinding binding_ttbOrderIsReadyCard = ItemStoreCardHeaderBinding.bind(ttbOrderIsReadyCard);

      id = R.ViewIds.tv_learn_more;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.ViewIds.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new FragmentStoreHomeBinding((CoordinatorLayout) rootView, appBarLayout, cartBadge,
          clLearnMore, coordinatorLayout, imageView, ivScan, rvCards, skinnyBanner, textView,
          toolbar, toolbarTitle, binding_ttbOrderIsReadyCard, tvLearnMore, tvText);
    }
    // getResourceName returns the full package:type/entry name; it throws
    // Resources.NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
