/*
 * Binds the returns layout, whose root is a CoordinatorLayout, to eleven typed child references
 * plus the root. Callers either use an inflate overload, which creates the view tree and passes
 * its root to bind, or call bind on a tree inflated elsewhere. bind checks the children one at a
 * time and builds the object only once all of them are found. The fields are final and set only in
 * the constructor, so a binding always points at the tree it was built from.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.ui.screens.cart.badge.CartBadgeView;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentReturnsBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts its argument to CoordinatorLayout, so a view of another type
   * throws ClassCastException rather than the missing-view exception.
   */
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnReturnsCreate;

  @NonNull
  public final CartBadgeView cartBadge;

  @NonNull
  public final ConstraintLayout clReturnsLoadingLayout;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by ID. bind only requires the
   * group itself to be present and does not check the views it refers to.
   */
  @NonNull
  public final Group groupReturnsEmpty;

  @NonNull
  public final ImageView ivReturnsEmptyIcon;

  @NonNull
  public final TextView msgTop;

  @NonNull
  public final RecyclerView rvItemReturnsList;

  @NonNull
  public final LinearLayout shimmerReturnHistory;

  @NonNull
  public final Toolbar tbReturns;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvReturnsEmptyMessage;

  /**
   * Performs no checks of its own. The non-null guarantee on the fields holds only for instances
   * produced by bind.
   */
  public FragmentReturnsBinding(CoordinatorLayout rootView,
      Button btnReturnsCreate, CartBadgeView cartBadge,
      ConstraintLayout clReturnsLoadingLayout, Group groupReturnsEmpty,
      ImageView ivReturnsEmptyIcon, TextView msgTop,
      RecyclerView rvItemReturnsList, LinearLayout shimmerReturnHistory,
      Toolbar tbReturns, TextView toolbarTitle,
      TextView tvReturnsEmptyMessage) {
    this.rootView = rootView;
    this.btnReturnsCreate = btnReturnsCreate;
    this.cartBadge = cartBadge;
    this.clReturnsLoadingLayout = clReturnsLoadingLayout;
    this.groupReturnsEmpty = groupReturnsEmpty;
    this.ivReturnsEmptyIcon = ivReturnsEmptyIcon;
    this.msgTop = msgTop;
    this.rvItemReturnsList = rvItemReturnsList;
    this.shimmerReturnHistory = shimmerReturnHistory;
    this.tbReturns = tbReturns;
    this.toolbarTitle = toolbarTitle;
    this.tvReturnsEmptyMessage = tvReturnsEmptyMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is left unattached, and its layout params are not
    // generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build matching layout params; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.fragment_returns, parent, false);
    // Requesting attachment with a null parent fails in addView, so a parent is needed whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order and stop at the first null. The break skips the constructor call
    // and leaves id set to the view that was not found. For example, a layout that has every
    // earlier view but lacks shimmer_return_history reports shimmer_return_history.
    missingId: {
      id = R.ViewIds.btn_returns_create;
      Button btnReturnsCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnsCreate == null) {
        break missingId;
      }

      // Each lookup is resolved within this root's tree, so reusing the cart_badge ID in the other
      // screen bindings does not conflict.
      id = R.ViewIds.cart_badge;
      CartBadgeView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.ViewIds.cl_returns_loading_layout;
      ConstraintLayout clReturnsLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (clReturnsLoadingLayout == null) {
        break missingId;
      }

      id = R.ViewIds.group_returns_empty;
      Group groupReturnsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupReturnsEmpty == null) {
        break missingId;
      }

      id = R.ViewIds.iv_returns_empty_icon;
      ImageView ivReturnsEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnsEmptyIcon == null) {
        break missingId;
      }

      id = R.ViewIds.msg_top;
      TextView msgTop = ViewBindings.findChildViewById(rootView, id);
      if (msgTop == null) {
        break missingId;
      }

      id = R.ViewIds.rv_item_returns_list;
      RecyclerView rvItemReturnsList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemReturnsList == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_return_history;
      LinearLayout shimmerReturnHistory = ViewBindings.findChildViewById(rootView, id);
      if (shimmerReturnHistory == null) {
        break missingId;
      }

      id = R.ViewIds.tb_returns;
      Toolbar tbReturns = ViewBindings.findChildViewById(rootView, id);
      if (tbReturns == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_returns_empty_message;
      TextView tvReturnsEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnsEmptyMessage == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded, so none of the arguments is null.
      return new FragmentReturnsBinding((CoordinatorLayout) rootView, btnReturnsCreate, cartBadge,
          clReturnsLoadingLayout, groupReturnsEmpty, ivReturnsEmptyIcon, msgTop, rvItemReturnsList,
          shimmerReturnHistory, tbReturns, toolbarTitle, tvReturnsEmptyMessage);
    }
    // Converts the numeric ID left in id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
