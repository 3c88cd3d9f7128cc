/*
 * Gives typed references to the views of the category screen layout, whose root is a
 * FiltersDrawerLayout, so callers do not repeat id lookups. A caller gets an instance from an
 * inflate overload, which inflates R.layout.fragment_category and passes the root to bind, or
 * calls bind on a root that is already inflated. bind looks up each required child by id in a
 * fixed order and wraps the three included sub-layouts in their own binding classes. It builds the
 * object only when every lookup succeeds; the first id it cannot find makes it throw instead.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mobile.pomelo.presentation.view.customViews.FiltersDrawerLayout;
import com.mobile.pomelo.presentation.view.customViews.SkinnyBanner;
import com.mobile.pomelo.ui.screens.cart.badge.CartBadgeView;
import com.mobile.pomelo.ui.screens.filters.badge.FilterBadgeView;
import com.mobile.pomelo.v1.presentation.R;
import com.mobile.pomelo.v1.presentation.R.ViewIds;

/**
 * Every field is final and set once by the constructor, so a binding always describes the same
 * view tree; to reach a different inflated tree, call bind or inflate again.
 */
public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  public final FiltersDrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView barList;

  /**
   * A nested binding, not a view: bind finds the included view with id brandSection and wraps it
   * with ViewBrandBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final ViewBrandBinding brandSection;

  @NonNull
  public final CartBadgeView cartBadge;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View divider;

  /**
   * The same object as rootView, because bind fills it by casting the root itself rather than by
   * looking up a child id.
   */
  @NonNull
  public final FiltersDrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FilterBadgeView filterBadge;

  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final FrameLayout filtersContainer;

  @NonNull
  public final ConstraintLayout layoutCoverImage;

  @NonNull
  public final FrameLayout mainContent;

  /**
   * A nested binding over the view found by id new_filter_tooltip, created in bind through
   * TooltipCategoryFilterBinding.bind.
   */
  @NonNull
  public final TooltipCategoryFilterBinding newFilterTooltip;

  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final ImageView searchIcon;

  /**
   * A nested binding over the view found by id shimmer_category_grid, created through
   * IncludeShimmerProductsGridBinding.bind.
   */
  @NonNull
  public final IncludeShimmerProductsGridBinding shimmerCategoryGrid;

  @NonNull
  public final SkinnyBanner skinnyBanner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public FragmentCategoryBinding(@NonNull FiltersDrawerLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView barList,
      @NonNull ViewBrandBinding brandSection, @NonNull CartBadgeView cartBadge,
      @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView coverImage,
      @NonNull View divider, @NonNull FiltersDrawerLayout drawerLayout,
      @NonNull LinearLayout emptyLayout, @NonNull TextView errorText,
      @NonNull FilterBadgeView filterBadge, @NonNull ConstraintLayout filterContainer,
      @NonNull FrameLayout filtersContainer, @NonNull ConstraintLayout layoutCoverImage,
      @NonNull FrameLayout mainContent, @NonNull TooltipCategoryFilterBinding newFilterTooltip,
      @NonNull RecyclerView productsList, @NonNull ImageView searchIcon,
      @NonNull IncludeShimmerProductsGridBinding shimmerCategoryGrid,
      @NonNull SkinnyBanner skinnyBanner, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barList = barList;
    this.brandSection = brandSection;
    this.cartBadge = cartBadge;
    this.collapsingLayout = collapsingLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.coverImage = coverImage;
    this.divider = divider;
    this.drawerLayout = drawerLayout;
    this.emptyLayout = emptyLayout;
    this.errorText = errorText;
    this.filterBadge = filterBadge;
    this.filterContainer = filterContainer;
    this.filtersContainer = filtersContainer;
    this.layoutCoverImage = layoutCoverImage;
    this.mainContent = mainContent;
    this.newFilterTooltip = newFilterTooltip;
    this.productsList = productsList;
    this.searchIcon = searchIcon;
    this.shimmerCategoryGrid = shimmerCategoryGrid;
    this.skinnyBanner = skinnyBanner;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FiltersDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached anywhere and has no parent to
    // resolve its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root itself when asked; the parent is still
    // passed so the inflater can build the root's layout parameters from it. When attachToParent
    // is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required id makes bind throw here, before the caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the code below the block can
    // name the view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw. For example, if cart_badge is absent, the checks for app_bar_layout, bar_list and
    // brandSection have already passed, id equals ViewIds.cart_badge, and the exception message
    // names that resource.
    missingId: {
      id = ViewIds.app_bar_layout;
      // findChildViewById is generic, so its result is cast on assignment; a view with the right
      // id but a wrong type fails with ClassCastException, not with the missing-id error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.bar_list;
      RecyclerView barList = ViewBindings.findChildViewById(rootView, id);
      if (barList == null) {
        break missingId;
      }

      id = ViewIds.brandSection;
      View brandSection = ViewBindings.findChildViewById(rootView, id);
      if (brandSection == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so it runs even when a later lookup in
      // this method goes on to fail.
      ViewBrandBinding brandSectionBinding = ViewBrandBinding.bind(brandSection);

      id = ViewIds.cart_badge;
      CartBadgeView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = ViewIds.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = ViewIds.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = ViewIds.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is cast rather than looked up; a root of any other
      // type fails here with ClassCastException, and id still holds the previous value.
      FiltersDrawerLayout drawerLayout = (FiltersDrawerLayout) rootView;

      id = ViewIds.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = ViewIds.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = ViewIds.filter_badge;
      FilterBadgeView filterBadge = ViewBindings.findChildViewById(rootView, id);
      if (filterBadge == null) {
        break missingId;
      }

      id = ViewIds.filter_container;
      ConstraintLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = ViewIds.filters_container;
      FrameLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = ViewIds.layout_cover_image;
      ConstraintLayout layoutCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoverImage == null) {
        break missingId;
      }

      id = ViewIds.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = ViewIds.new_filter_tooltip;
      View newFilterTooltip = ViewBindings.findChildViewById(rootView, id);
      if (newFilterTooltip == null) {
        break missingId;
      }
      TooltipCategoryFilterBinding newFilterTooltipBinding = TooltipCategoryFilterBinding.bind(newFilterTooltip);

      id = ViewIds.products_list;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = ViewIds.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = ViewIds.shimmer_category_grid;
      View shimmerCategoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryGrid == null) {
        break missingId;
      }
      IncludeShimmerProductsGridBinding shimmerCategoryGridBinding = IncludeShimmerProductsGridBinding.bind(shimmerCategoryGrid);

      id = ViewIds.skinny_banner;
      SkinnyBanner skinnyBanner = ViewBindings.findChildViewById(rootView, id);
      if (skinnyBanner == null) {
        break missingId;
      }

      id = ViewIds.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Only reached when every lookup has succeeded; the root is cast again for the rootView
      // argument, so rootView and drawerLayout end up the same object.
      return new FragmentCategoryBinding((FiltersDrawerLayout) rootView, appBarLayout, barList,
          brandSectionBinding, cartBadge, collapsingLayout, coordinatorLayout, coverImage, divider,
          drawerLayout, emptyLayout, errorText, filterBadge, filterContainer, filtersContainer,
          layoutCoverImage, mainContent, newFilterTooltipBinding, productsList, searchIcon,
          shimmerCategoryGridBinding, skinnyBanner, tabLayout, toolbar, toolbarTitle);
    }
    // Turns the numeric id into its resource name, so the error message names the view by its
    // layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time, so a layout that does not
    // match this class fails at once rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
