/*
 * Binds the search-query layout, whose root is a FiltersDrawerLayout, to typed references for
 * nineteen of its views. inflate builds the tree and hands its root to bind. bind makes eighteen
 * ID lookups, takes the root itself as the drawer layout, and wraps the included grid layout in
 * its own binding. The constructor is called only when all lookups succeed. The root appears in
 * two fields, rootView and drawerLayout, which hold the same object. Every field is final and set
 * once, so the binding stays tied to one view tree for its lifetime.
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
import com.mobile.pomelo.presentation.view.customViews.FiltersDrawerLayout;
import com.mobile.pomelo.ui.screens.cart.badge.CartBadgeView;
import com.mobile.pomelo.ui.screens.filters.badge.FilterBadgeView;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentSearchQueryBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; bind sets both from the single root.
   */
  public final FiltersDrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView barList;

  @NonNull
  public final CartBadgeView cartBadge;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Not looked up by ID. findChildViewById searches below the root rather than the root itself, so
   * bind casts the root directly to fill this field.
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
  public final FrameLayout filtersContainer;

  @NonNull
  public final ConstraintLayout filtersLayout;

  @NonNull
  public final FrameLayout fragmentNoResult;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Binding for the included shimmer grid layout, built from the view found under
   * shimmer_category_grid.
   */
  @NonNull
  public final IncludeShimmerProductsGridBinding shimmerCategoryGrid;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Accepts references that are already resolved and checks none of them. Callers that skip bind
   * get no guarantee that the fields are non-null.
   */
  public FragmentSearchQueryBinding(FiltersDrawerLayout rootView,
      AppBarLayout appBarLayout, RecyclerView barList,
      CartBadgeView cartBadge, CollapsingToolbarLayout collapsingLayout,
      CoordinatorLayout coordinatorLayout, View divider,
      FiltersDrawerLayout drawerLayout, LinearLayout emptyLayout,
      TextView errorText, FilterBadgeView filterBadge,
      FrameLayout filtersContainer, ConstraintLayout filtersLayout,
      FrameLayout fragmentNoResult, FrameLayout mainContent,
      RecyclerView productsList, ImageView searchIcon,
      IncludeShimmerProductsGridBinding shimmerCategoryGrid, Toolbar toolbar,
      TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barList = barList;
    this.cartBadge = cartBadge;
    this.collapsingLayout = collapsingLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.drawerLayout = drawerLayout;
    this.emptyLayout = emptyLayout;
    this.errorText = errorText;
    this.filterBadge = filterBadge;
    this.filtersContainer = filtersContainer;
    this.filtersLayout = filtersLayout;
    this.fragmentNoResult = fragmentNoResult;
    this.mainContent = mainContent;
    this.productsList = productsList;
    this.searchIcon = searchIcon;
    this.shimmerCategoryGrid = shimmerCategoryGrid;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FiltersDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is left unattached, and its layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below, and only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_search_query, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchQueryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id naming the view just searched. For example, a layout
    // missing only toolbar_title passes all seventeen earlier lookups and then reports
    // toolbar_title.
    missingId: {
      id = R.ViewIds.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.bar_list;
      RecyclerView barList = ViewBindings.findChildViewById(rootView, id);
      if (barList == null) {
        break missingId;
      }

      id = R.ViewIds.cart_badge;
      CartBadgeView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.ViewIds.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.ViewIds.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // A root that is not a FiltersDrawerLayout passes the first six lookups and then fails at
      // the cast below with ClassCastException, not with the missing-view exception.
      id = R.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The drawer layout is the root view itself.
      FiltersDrawerLayout drawerLayout = (FiltersDrawerLayout) rootView;

      id = R.ViewIds.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.ViewIds.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.ViewIds.filter_badge;
      FilterBadgeView filterBadge = ViewBindings.findChildViewById(rootView, id);
      if (filterBadge == null) {
        break missingId;
      }

      id = R.ViewIds.filters_container;
      FrameLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.ViewIds.filters_layout;
      ConstraintLayout filtersLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersLayout == null) {
        break missingId;
      }

      id = R.ViewIds.fragment_no_result;
      FrameLayout fragmentNoResult = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoResult == null) {
        break missingId;
      }

      id = R.ViewIds.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.ViewIds.products_list;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = R.ViewIds.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_category_grid;
      // Found as a plain View and checked for presence only, then passed to the included layout's
      // own binding.
      View shimmerCategoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryGrid == null) {
        break missingId;
      }
      IncludeShimmerProductsGridBinding shimmerCategoryGridBinding = IncludeShimmerProductsGridBinding.bind(shimmerCategoryGrid);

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

      // drawerLayout is passed twice, once as the root and once as its own field.
      return new FragmentSearchQueryBinding(drawerLayout, appBarLayout, barList,
          cartBadge, collapsingLayout, coordinatorLayout, divider, drawerLayout, emptyLayout,
          errorText, filterBadge, filtersContainer, filtersLayout, fragmentNoResult, mainContent,
          productsList, searchIcon, shimmerCategoryGridBinding, toolbar, toolbarTitle);
    }
    // Turns the ID left in id into its full resource name, so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
