/*
 * Binds the fragment_print_return_form layout, whose root is a ConstraintLayout, to typed fields.
 * Most of the twelve fields are plain views found by id, but loading and pomeloStoreDropoffsLayout
 * are included layouts: bind finds each as a View and wraps it in its own binding class,
 * IncludeLoadingBinding and IncludeStoreDropoffsLayoutBinding. Both inflate overloads feed the
 * inflated root into bind, which checks the children in a fixed order and throws on the first one
 * missing. A returned instance therefore holds every view and both nested bindings.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.pomelo.ui.screens.cart.badge.CartBadgeView;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentPrintReturnFormBinding implements ViewBinding {
  /**
   * Root of the layout, a ConstraintLayout here rather than the CoordinatorLayout the other
   * screens use; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView btnReturnForm;

  @NonNull
  public final CartBadgeView cartBadge;

  /**
   * Kept as a plain View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group, looked up and required like any other child.
   */
  @NonNull
  public final Group groupPomeloDropOffs;

  /**
   * Holds the nested binding built from the included view, not the view itself, so the include's
   * contents are reached through this object.
   */
  @NonNull
  public final IncludeLoadingBinding loading;

  /**
   * Likewise a nested binding, built in bind from the included view with this id.
   */
  @NonNull
  public final IncludeStoreDropoffsLayoutBinding pomeloStoreDropoffsLayout;

  @NonNull
  public final RecyclerView rvReturnSteps;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvSeeDropoff;

  @NonNull
  public final TextView tvTitle;

  public FragmentPrintReturnFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView btnReturnForm,
      @NonNull CartBadgeView cartBadge, @NonNull View divider,
      @NonNull Group groupPomeloDropOffs, @NonNull IncludeLoadingBinding loading,
      @NonNull IncludeStoreDropoffsLayoutBinding pomeloStoreDropoffsLayout,
      @NonNull RecyclerView rvReturnSteps, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvSeeDropoff, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnReturnForm = btnReturnForm;
    this.cartBadge = cartBadge;
    this.divider = divider;
    this.groupPomeloDropOffs = groupPomeloDropOffs;
    this.loading = loading;
    this.pomeloStoreDropoffsLayout = pomeloStoreDropoffsLayout;
    this.rvReturnSteps = rvReturnSteps;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvSeeDropoff = tvSeeDropoff;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrintReturnFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrintReturnFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params and attaching is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_print_return_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrintReturnFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.ViewIds.btn_return_form;
      TextView btnReturnForm = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnForm == null) {
        break missingId;
      }

      id = R.ViewIds.cart_badge;
      CartBadgeView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewIds.group_pomelo_drop_offs;
      Group groupPomeloDropOffs = ViewBindings.findChildViewById(rootView, id);
      if (groupPomeloDropOffs == null) {
        break missingId;
      }

      // The include is first found as a plain View and null-checked like any other child; only a
      // non-null view is passed on to the nested bind.
      id = R.ViewIds.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested binding is built here, in the middle of the sequence, so it runs before
      // rv_return_steps and the later views are checked.
      IncludeLoadingBinding loadingBinding = IncludeLoadingBinding.bind(loading);

      id = R.ViewIds.pomelo_store_dropoffs_layout;
      View pomeloStoreDropoffsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pomeloStoreDropoffsLayout == null) {
        break missingId;
      }
      // Same two steps for the second include: the found view is wrapped, and the wrapper rather
      // than the view goes to the constructor.
      IncludeStoreDropoffsLayoutBinding binding_pomeloStoreDropoffsLayout = IncludeStoreDropoffsLayoutBinding.bind(pomeloStoreDropoffsLayout);

      id = R.ViewIds.rv_return_steps;
      RecyclerView rvReturnSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvReturnSteps == null) {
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

      id = R.ViewIds.tv_see_dropoff;
      TextView tvSeeDropoff = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDropoff == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed and both nested bindings are built; the root is
      // cast to ConstraintLayout only at this point.
      return new FragmentPrintReturnFormBinding((ConstraintLayout) rootView, appbar, btnReturnForm,
          cartBadge, divider, groupPomeloDropOffs, loadingBinding, binding_pomeloStoreDropoffsLayout,
          rvReturnSteps, toolbar, toolbarTitle, tvSeeDropoff, tvTitle);
    }
    // Turns the id of the first failed lookup into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
