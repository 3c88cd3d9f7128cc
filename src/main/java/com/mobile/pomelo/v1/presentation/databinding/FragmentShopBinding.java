/*
 * Binds the shop layout, whose root is a ConstraintLayout, to fifteen typed child references: an
 * app bar with a collapsing toolbar, search views, a cart badge, a category list with its shimmer
 * placeholder, a fragment container, a skinny banner, a LinearLayout and several TextViews.
 * inflate creates the view tree and hands its root to bind, which resolves every child by id in a
 * fixed order before calling the constructor. The first child that is not found stops the lookups,
 * and bind throws a NullPointerException built from that id's resource name, so a binding is
 * either complete or not created at all.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mobile.pomelo.presentation.view.customViews.SkinnyBanner;
import com.mobile.pomelo.ui.screens.cart.badge.CartBadgeView;
import com.mobile.pomelo.ui.screens.search.bar.SearchBarView;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FragmentContainerView banner;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final SearchBarView btnSearchExpanded;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final CartBadgeView cartBadge;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final ShimmerFrameLayout shimmerShopCategories;

  @NonNull
  public final SkinnyBanner skinnyBanner;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final Toolbar toolbarShop;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvBrandsBrowse;

  public FragmentShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FragmentContainerView banner,
      @NonNull ImageView btnSearch, @NonNull SearchBarView btnSearchExpanded,
      @NonNull TextView btnTryAgain, @NonNull CartBadgeView cartBadge,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout errorLayout,
      @NonNull RecyclerView rvCategories,
      @NonNull ShimmerFrameLayout shimmerShopCategories, @NonNull SkinnyBanner skinnyBanner,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull Toolbar toolbarShop,
      @NonNull TextView toolbarTitle, @NonNull TextView tvBrandsBrowse) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.btnSearch = btnSearch;
    this.btnSearchExpanded = btnSearchExpanded;
    this.btnTryAgain = btnTryAgain;
    this.cartBadge = cartBadge;
    this.coordinatorLayout = coordinatorLayout;
    this.errorLayout = errorLayout;
    this.rvCategories = rvCategories;
    this.shimmerShopCategories = shimmerShopCategories;
    this.skinnyBanner = skinnyBanner;
    this.toolbarLayout = toolbarLayout;
    this.toolbarShop = toolbarShop;
    this.toolbarTitle = toolbarTitle;
    this.tvBrandsBrowse = tvBrandsBrowse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params and returns the
    // layout root that bind expects. Attaching happens just below and only on request, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names exactly the view that was not
    // found.
    int id;
    // Any null result breaks out of this labelled block to the throw after it. Lookups follow the
    // written, alphabetical order, so if both cart_badge and toolbar_shop are missing, the search
    // stops at cart_badge and only that id is reported.
    missingId: {
      id = R.ViewIds.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.banner;
      FragmentContainerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.ViewIds.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.ViewIds.btn_search_expanded;
      // The generic lookup returns the requested type through an unchecked cast. A view with this
      // id but a different class throws ClassCastException at this assignment instead of yielding
      // null.
      SearchBarView btnSearchExpanded = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchExpanded == null) {
        break missingId;
      }

      id = R.ViewIds.btn_try_again;
      TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.ViewIds.cart_badge;
      CartBadgeView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.ViewIds.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.ViewIds.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_shop_categories;
      ShimmerFrameLayout shimmerShopCategories = ViewBindings.findChildViewById(rootView, id);
      if (shimmerShopCategories == null) {
        break missingId;
      }

      id = R.ViewIds.skinny_banner;
      SkinnyBanner skinnyBanner = ViewBindings.findChildViewById(rootView, id);
      if (skinnyBanner == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_shop;
      Toolbar toolbarShop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShop == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_brands_browse;
      TextView tvBrandsBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandsBrowse == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise, even
      // after all fifteen children were found.
      return new FragmentShopBinding((ConstraintLayout) rootView, appBarLayout, banner, btnSearch,
          btnSearchExpanded, btnTryAgain, cartBadge, coordinatorLayout, errorLayout, rvCategories,
          shimmerShopCategories, skinnyBanner, toolbarLayout, toolbarShop, toolbarTitle,
          tvBrandsBrowse);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message. It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
