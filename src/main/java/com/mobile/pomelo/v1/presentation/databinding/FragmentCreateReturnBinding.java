/*
 * Binds the create-return layout, which is rooted at a CoordinatorLayout and holds a continue
 * button, a cart badge, a VelocityControlRecyclerView, a toolbar with its title, and a message
 * text. The inflate overloads inflate fragment_create_return and pass the root to bind. bind
 * checks btn_continue, cart_badge, recyclerView, toolbar, toolbar_title and tv_black_msg in that
 * order, and either returns a complete binding or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.mobile.pomelo.v1.presentation.R.ViewIds;

public final class FragmentCreateReturnBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CartBadgeView cartBadge;

  /**
   * The same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final VelocityControlRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvBlackMsg;

  /**
   * Stores its arguments without checks; bind is the path that ensures each of them was found.
   */
  public FragmentCreateReturnBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnContinue, @NonNull CartBadgeView cartBadge,
      @NonNull CoordinatorLayout clContainer,
      @NonNull VelocityControlRecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvBlackMsg) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cartBadge = cartBadge;
    this.clContainer = clContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvBlackMsg = tvBlackMsg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_return, parent, false);
    // When attachToParent is true, the root is added to the parent here, so parent must be
    // non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateReturnBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw. For example, with
    // btn_continue and cart_badge present but toolbar missing, id was set to ViewIds.toolbar just
    // before the failed check, so the message names toolbar.
    missingId: {
      id = ViewIds.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = ViewIds.cart_badge;
      CartBadgeView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast without a lookup; a root that is not a
      // CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout clContainer = (CoordinatorLayout) rootView;

      id = ViewIds.recyclerView;
      // The generic lookup is cast to VelocityControlRecyclerView on assignment, so a plain view
      // with this id fails with ClassCastException rather than with the missing-id error.
      VelocityControlRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = ViewIds.tv_black_msg;
      TextView tvBlackMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackMsg == null) {
        break missingId;
      }

      return new FragmentCreateReturnBinding((CoordinatorLayout) rootView, btnContinue, cartBadge,
          clContainer, recyclerView, toolbar, toolbarTitle, tvBlackMsg);
    }
    // Converts the failed numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
