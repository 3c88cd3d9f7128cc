/*
 * Collects the views of the fragment_just_for_you layout: a ConstraintLayout root with a Toolbar,
 * an AppBarLayout, a title TextView, a RecyclerView, an error LinearLayout with a try-again
 * TextView, and an included shimmer block. inflate builds the tree and calls bind, which resolves
 * each id in field order and throws at the first one missing. The included block is not stored as
 * a raw view. It is wrapped in its own IncludeShimmerProductsGridBinding, so its inner views are
 * reached through that nested object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentJustForYouBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * The nested binding for the included layout. Its root is the view found under shimmer_products.
   */
  @NonNull
  public final IncludeShimmerProductsGridBinding shimmerProducts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  public FragmentJustForYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTryAgain, @NonNull LinearLayout errorLayout, @NonNull RecyclerView rv,
      @NonNull IncludeShimmerProductsGridBinding shimmerProducts, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.errorLayout = errorLayout;
    this.rv = rv;
    this.shimmerProducts = shimmerProducts;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJustForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no attachment and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJustForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_just_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJustForYouBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. A break out of this block leaves id naming the view that was not
    // found.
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
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_products;
      // Looked up as a plain View because it is wrapped in its nested binding below, not stored
      // directly.
      View shimmerProducts = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProducts == null) {
        break missingId;
      }
      // Built before toolbar is searched, so this nested bind runs even if a later lookup in this
      // method then fails.
      IncludeShimmerProductsGridBinding binding_shimmerProducts = IncludeShimmerProductsGridBinding.bind(shimmerProducts);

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

      // The cast throws ClassCastException if the root is not a ConstraintLayout. The nested
      // binding, not the raw included view, is what gets stored.
      return new FragmentJustForYouBinding((ConstraintLayout) rootView, btnTryAgain, errorLayout,
          rv, binding_shimmerProducts, toolbar, toolbarContainer, toolbarTitle);
    }
    // For example, if toolbar_container is absent, the five earlier lookups and the nested bind
    // have already run. id holds R.ViewIds.toolbar_container, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
