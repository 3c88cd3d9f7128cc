/*
 * Wraps the inflated search-result layout, whose root is a FrameLayout, in an object with a final
 * field for each of ten named children, so callers reach them without repeated id lookups. Both
 * inflate methods end in bind, which resolves every child by id and calls the constructor only
 * once all of them are found. The loading and shimmerCategoryGrid fields hold bindings of included
 * layouts rather than views. If a required child is absent, bind throws a NullPointerException
 * naming that id, so a half-filled binding is never returned.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mobile.pomelo.presentation.view.customViews.VelocityControlRecyclerView;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchResults;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final FrameLayout fragmentNoResult;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final IncludeLoadingBinding loading;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final VelocityControlRecyclerView rvListProducts;

  @NonNull
  public final IncludeShimmerProductsGridBinding shimmerCategoryGrid;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public FragmentSearchResultBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clSearchResults, @NonNull CollapsingToolbarLayout collapseLayout,
      @NonNull FrameLayout fragmentNoResult, @NonNull ImageView ivSearch,
      @NonNull IncludeLoadingBinding loading, @NonNull CoordinatorLayout mainContent,
      @NonNull VelocityControlRecyclerView rvListProducts,
      @NonNull IncludeShimmerProductsGridBinding shimmerCategoryGrid, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.clSearchResults = clSearchResults;
    this.collapseLayout = collapseLayout;
    this.fragmentNoResult = fragmentNoResult;
    this.ivSearch = ivSearch;
    this.loading = loading;
    this.mainContent = mainContent;
    this.rvListProducts = rvListProducts;
    this.shimmerCategoryGrid = shimmerCategoryGrid;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater build the root's layout params
    // from parent, yet returns the layout root itself, which bind needs; attaching is then done by
    // hand. When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this labelled block, skipping the return and reaching the
    // throw below, while id keeps the id last tried. Lookups run in the written order, which is
    // alphabetical, so if iv_search and toolbar are both missing the break happens at iv_search
    // and only that name is reported.
    missingId: {
      id = R.ViewIds.cl_search_results;
      ConstraintLayout clSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (clSearchResults == null) {
        break missingId;
      }

      id = R.ViewIds.collapse_layout;
      CollapsingToolbarLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.ViewIds.fragment_no_result;
      FrameLayout fragmentNoResult = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoResult == null) {
        break missingId;
      }

      id = R.ViewIds.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.ViewIds.loading;
      // The include is located as a plain View and only then wrapped by its own binding's bind, so
      // this null check covers only the include's root, not its children.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      IncludeLoadingBinding binding_loading = IncludeLoadingBinding.bind(loading);

      id = R.ViewIds.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.ViewIds.rv_list_products;
      VelocityControlRecyclerView rvListProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvListProducts == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_category_grid;
      View shimmerCategoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryGrid == null) {
        break missingId;
      }
      IncludeShimmerProductsGridBinding binding_shimmerCategoryGrid = IncludeShimmerProductsGridBinding.bind(shimmerCategoryGrid);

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

      // The root must really be a FrameLayout; any other root type makes this cast throw
      // ClassCastException even when every child was found.
      return new FragmentSearchResultBinding((FrameLayout) rootView, clSearchResults,
          collapseLayout, fragmentNoResult, ivSearch, binding_loading, mainContent, rvListProducts,
          binding_shimmerCategoryGrid, toolbar, toolbarTitle);
    }
    // getResourceName maps the numeric id back to its package-qualified resource name for the
    // message; it throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
