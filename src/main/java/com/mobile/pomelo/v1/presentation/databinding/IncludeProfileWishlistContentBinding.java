/*
 * Holds typed references to the profile wishlist content layout. It covers a sort selector group
 * (frame, icon, label and a shadow view), a LinearLayout named shimmerWishlist, a tab strip and a
 * swipeable pager. Both inflate overloads end in bind, which can also wrap a tree inflated
 * elsewhere. bind fetches the eight required children by ID in a fixed order and builds the
 * binding from them. The binding keeps final references only and does no wiring between the tab
 * strip and the pager.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.presentation.view.customViews.pagers.SwippableViewPager;
import com.mobile.pomelo.ui.views.TabLayout;
import com.mobile.pomelo.v1.presentation.R;

public final class IncludeProfileWishlistContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSelectedSort;

  @NonNull
  public final ImageView ivSelectedSort;

  /**
   * Typed as plain View, so a widget of any type with this ID satisfies the lookup.
   */
  @NonNull
  public final View selectorShadow;

  @NonNull
  public final LinearLayout shimmerWishlist;

  @NonNull
  public final LinearLayout sortSelectorLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSelectedSort;

  /**
   * Project-specific pager type; if the element with this ID is not a SwippableViewPager,
   * assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final SwippableViewPager viewPager;

  public IncludeProfileWishlistContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSelectedSort, @NonNull ImageView ivSelectedSort,
      @NonNull View selectorShadow, @NonNull LinearLayout shimmerWishlist,
      @NonNull LinearLayout sortSelectorLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView tvSelectedSort, @NonNull SwippableViewPager viewPager) {
    this.rootView = rootView;
    this.flSelectedSort = flSelectedSort;
    this.ivSelectedSort = ivSelectedSort;
    this.selectorShadow = selectorShadow;
    this.shimmerWishlist = shimmerWishlist;
    this.sortSelectorLayout = sortSelectorLayout;
    this.tabLayout = tabLayout;
    this.tvSelectedSort = tvSelectedSort;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileWishlistContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params, so the caller must supply them when adding
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfileWishlistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout root that bind expects; attaching is
    // then done by hand, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.include_profile_wishlist_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfileWishlistContentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the ID of the first view not found.
    int id;
    missingId: {
      // A missing view stops the chain here or at any later check, and views after it are never
      // searched.
      id = R.ViewIds.fl_selected_sort;
      FrameLayout flSelectedSort = ViewBindings.findChildViewById(rootView, id);
      if (flSelectedSort == null) {
        break missingId;
      }

      id = R.ViewIds.iv_selected_sort;
      ImageView ivSelectedSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedSort == null) {
        break missingId;
      }

      id = R.ViewIds.selector_shadow;
      View selectorShadow = ViewBindings.findChildViewById(rootView, id);
      if (selectorShadow == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_wishlist;
      LinearLayout shimmerWishlist = ViewBindings.findChildViewById(rootView, id);
      if (shimmerWishlist == null) {
        break missingId;
      }

      id = R.ViewIds.sort_selector_layout;
      LinearLayout sortSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortSelectorLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_selected_sort;
      TextView tvSelectedSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSort == null) {
        break missingId;
      }

      id = R.ViewIds.view_pager;
      SwippableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new IncludeProfileWishlistContentBinding((ConstraintLayout) rootView, flSelectedSort,
          ivSelectedSort, selectorShadow, shimmerWishlist, sortSelectorLayout, tabLayout,
          tvSelectedSort, viewPager);
    }
    // Converts the missing ID to its resource name for the message, so no binding with absent
    // views is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
