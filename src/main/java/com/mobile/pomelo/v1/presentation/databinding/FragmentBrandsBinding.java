/*
 * Holds typed references to the views of the fragment_brands layout, whose top view is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind looks up eight
 * required children by id in a fixed order and builds the instance from them; a missing one ends
 * bind with a NullPointerException naming it. The fields are final and set once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.pomelo.ui.views.SearchView;
import com.mobile.pomelo.v1.presentation.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class FragmentBrandsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final FastScrollRecyclerView rv;

  /**
   * The app's own com.mobile.pomelo.ui.views.SearchView, not the platform or AppCompat class of
   * that name.
   */
  @NonNull
  public final SearchView search;

  @NonNull
  public final LinearLayout shimmerProducts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the given views as they are, without checks; only bind ensures that each one is
   * present.
   */
  public FragmentBrandsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnTryAgain,
      @NonNull LinearLayout errorLayout, @NonNull FastScrollRecyclerView rv,
      @NonNull SearchView search, @NonNull LinearLayout shimmerProducts, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.root = rootView;
    this.btnTryAgain = btnTryAgain;
    this.errorLayout = errorLayout;
    this.rv = rv;
    this.search = search;
    this.shimmerProducts = shimmerProducts;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by hand; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves id at the first missing view. For example, with
    // btn_try_again and error_layout found but rv absent, id holds R.ViewIds.rv at the throw.
    missingId: {
      id = R.ViewIds.btn_try_again;
      TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.ViewIds.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rv;
      // findChildViewById searches only the children of rootView, and its generic result is taken
      // as the declared type, so a view of another class under this id fails with
      // ClassCastException.
      FastScrollRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.ViewIds.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_products;
      LinearLayout shimmerProducts = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProducts == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentBrandsBinding((ConstraintLayout) rootView, btnTryAgain, errorLayout, rv,
          search, shimmerProducts, toolbar, toolbarContainer, toolbarTitle);
    }
    // getResourceName turns the id into its full package:type/entry name, so the message names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
