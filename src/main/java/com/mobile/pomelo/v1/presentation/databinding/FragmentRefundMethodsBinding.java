/*
 * Binds the refund methods screen, rooted at a FrameLayout, to typed fields that include a cart
 * badge and a custom recycler view. inflate builds the tree from the layout and passes it to bind.
 * bind finds seven required children in order and wraps the included loading layout in
 * IncludeLoadingBinding. It throws an exception naming the first id it cannot find.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.presentation.view.customViews.VelocityControlRecyclerView;
import com.mobile.pomelo.ui.screens.cart.badge.CartBadgeView;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentRefundMethodsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CartBadgeView cartBadge;

  /**
   * Unlike in the referral binding, this container is a child found by id, so it is a different
   * object from rootView.
   */
  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final IncludeLoadingBinding loading;

  /**
   * The lookup returns a View typed by the target variable; if the view with this id is of another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VelocityControlRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public FragmentRefundMethodsBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull CartBadgeView cartBadge, @NonNull CoordinatorLayout clContainer,
      @NonNull IncludeLoadingBinding loading, @NonNull VelocityControlRecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cartBadge = cartBadge;
    this.clContainer = clContainer;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching waits for the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_refund_methods, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records its id in id before searching, so a break leaves id naming the first absent
   * view. For example, if cart_badge is missing, btn_submit has already been found, the search
   * stops there, and the message names cart_badge.
   */
  @NonNull
  public static FragmentRefundMethodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.cart_badge;
      CartBadgeView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.ViewIds.cl_container;
      CoordinatorLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.ViewIds.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included layout's root view is passed to IncludeLoadingBinding.bind, which does its
      // own lookups within it.
      IncludeLoadingBinding loadingBinding = IncludeLoadingBinding.bind(loading);

      id = R.ViewIds.recyclerView;
      VelocityControlRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Reached only when all seven lookups succeed; the root is cast to FrameLayout here, so a
      // root of another type throws ClassCastException.
      return new FragmentRefundMethodsBinding((FrameLayout) rootView, btnSubmit, cartBadge,
          clContainer, loadingBinding, recyclerView, toolbar, toolbarTitle);
    }
    // Only reached through a break, with id still set to the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
