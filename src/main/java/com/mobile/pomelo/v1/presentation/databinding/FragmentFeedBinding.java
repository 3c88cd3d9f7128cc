/*
 * Binds the feed screen layout to typed view references so callers avoid repeated id lookups. The
 * inflate overloads build the view tree from the fragment_feed layout and hand the root to bind.
 * bind resolves every required child by id and wraps the included shimmer section in its own
 * binding. It then either returns one object holding all references or throws an exception naming
 * the first id it could not find. The root view itself serves as the coordinator layout, so
 * rootView and coordinatorLayout refer to the same object.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.mobile.pomelo.presentation.view.customViews.SkinnyBanner;
import com.mobile.pomelo.ui.screens.cart.badge.CartBadgeView;
import com.mobile.pomelo.ui.screens.search.bar.SearchBarView;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentFeedBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores this same cast root here and in
   * coordinatorLayout.
   */
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SkinnyBanner banner;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final CartBadgeView cartBadge;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final FragmentContainerView overlay;

  @NonNull
  public final RecyclerView rvFeeds;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final ShimmerFrameLayout shimmerFeed;

  /**
   * Binding for the included shimmer placeholder section, built from the child view found under
   * shimmer_feed_include rather than holding that view directly.
   */
  @NonNull
  public final IncludeShimmerFeedBinding shimmerFeedInclude;

  @NonNull
  public final Toolbar toolbar;

  public FragmentFeedBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, SkinnyBanner banner,
      TextView btnTryAgain, CartBadgeView cartBadge,
      CoordinatorLayout coordinatorLayout, LinearLayout errorLayout,
      LinearLayout mainContent, FragmentContainerView overlay,
      RecyclerView rvFeeds, SearchBarView searchBar,
      ShimmerFrameLayout shimmerFeed, IncludeShimmerFeedBinding shimmerFeedInclude,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.btnTryAgain = btnTryAgain;
    this.cartBadge = cartBadge;
    this.coordinatorLayout = coordinatorLayout;
    this.errorLayout = errorLayout;
    this.mainContent = mainContent;
    this.overlay = overlay;
    this.rvFeeds = rvFeeds;
    this.searchBar = searchBar;
    this.shimmerFeed = shimmerFeed;
    this.shimmerFeedInclude = shimmerFeedInclude;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout params. Attaching is
    // left false here and done by addView below when requested, so the binding always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // On any missing child view, break out and report the id that was not found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first one not
    // found. The checks run in a fixed order: with the app bar present but the banner absent, the
    // error names banner and no later view is checked.
    missingId: {
      id = R.ViewIds.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.banner;
      SkinnyBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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

      // The root itself is the coordinator layout, so no lookup is made here. A root of any other
      // type fails this cast with ClassCastException instead of the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.ViewIds.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.ViewIds.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.ViewIds.overlay;
      FragmentContainerView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.ViewIds.rv_feeds;
      RecyclerView rvFeeds = ViewBindings.findChildViewById(rootView, id);
      if (rvFeeds == null) {
        break missingId;
      }

      id = R.ViewIds.search_bar;
      SearchBarView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_feed;
      ShimmerFrameLayout shimmerFeed = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFeed == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_feed_include;
      // Looked up as a plain View because the next line wraps it in the nested binding that
      // exposes its children.
      View shimmerFeedInclude = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFeedInclude == null) {
        break missingId;
      }
      IncludeShimmerFeedBinding binding_shimmerFeedInclude = IncludeShimmerFeedBinding.bind(shimmerFeedInclude);

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each view field of the result holds a found
      // view.
      return new FragmentFeedBinding((CoordinatorLayout) rootView, appBarLayout, banner, btnTryAgain,
          cartBadge, coordinatorLayout, errorLayout, mainContent, overlay, rvFeeds, searchBar,
          shimmerFeed, binding_shimmerFeedInclude, toolbar);
    }
    // Runs only after a break; getResourceName turns the numeric id back into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
