/*
 * Binds the inflated return-reasons layout to typed references. The inflate overloads build the
 * view tree and pass its root to bind. bind resolves each required child by ID, and the
 * constructor stores the results in final fields. A layout missing any of the eight children makes
 * bind throw instead of returning a partial binding. The references are fixed at construction and
 * stay tied to that one view tree.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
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

public final class FragmentReturnReasonsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind fills it by casting the view it was
   * given, so a root that is not a FrameLayout fails with ClassCastException.
   */
  public final FrameLayout root;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CartBadgeView cartBadge;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final RelativeLayout footer;

  /**
   * Holds a nested binding for the included loading layout rather than a plain view, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final IncludeLoadingBinding loading;

  @NonNull
  public final VelocityControlRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores references that are already resolved and checks none of them. Only instances built
   * through bind carry the guarantee that every child was found.
   */
  public FragmentReturnReasonsBinding(FrameLayout rootView, Button btnContinue,
      CartBadgeView cartBadge, CoordinatorLayout clContainer,
      RelativeLayout footer, IncludeLoadingBinding loading,
      VelocityControlRecyclerView recyclerView, Toolbar toolbar,
      TextView toolbarTitle) {
    this.root = rootView;
    this.btnContinue = btnContinue;
    this.cartBadge = cartBadge;
    this.clContainer = clContainer;
    this.footer = footer;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentReturnReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent without adding the view. Attaching is done separately below, so bind runs on the same
    // root either way.
    View root = inflater.inflate(R.layout.fragment_return_reasons, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnReasonsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup break straight to the throw below, with id still
    // holding the ID being searched. For example, if btn_continue is found but cart_badge is not,
    // the message names cart_badge.
    missingId: {
      id = R.ViewIds.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      id = R.ViewIds.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.ViewIds.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included root is found like any other child, then wrapped in its own binding.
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

      return new FragmentReturnReasonsBinding((FrameLayout) rootView, btnContinue, cartBadge,
          clContainer, footer, loadingBinding, recyclerView, toolbar, toolbarTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
