/*
 * Gives typed access to the views of the credit screen layout. A caller gets an instance from
 * inflate, which builds R.layout.fragment_credit and then binds it, or from bind on a view tree
 * that already exists. bind looks up each required child by its ID in a fixed order and fails fast
 * on the first one absent, so every field of a returned instance refers to a found view. All
 * fields are final and assigned once in the constructor.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentCreditBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; the other fields are views found beneath it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonJoin;

  @NonNull
  public final Button buttonShopNow;

  @NonNull
  public final View divider;

  /**
   * Holds the binding of the included error layout rather than a raw View, so that layout's own
   * children are reached through it.
   */
  @NonNull
  public final IncludeErrorBinding error;

  @NonNull
  public final ImageView iconBalance;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textBalanceAmount;

  @NonNull
  public final TextView textBalanceNextExpiry;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the given views without checking them; bind is the path that guarantees none is null.
   */
  public FragmentCreditBinding(@NonNull CoordinatorLayout rootView, @NonNull Button buttonJoin,
      @NonNull Button buttonShopNow, @NonNull View divider, @NonNull IncludeErrorBinding error,
      @NonNull ImageView iconBalance, @NonNull ConstraintLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout,
      @NonNull TextView textBalance, @NonNull TextView textBalanceAmount,
      @NonNull TextView textBalanceNextExpiry, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonJoin = buttonJoin;
    this.buttonShopNow = buttonShopNow;
    this.divider = divider;
    this.error = error;
    this.iconBalance = iconBalance;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.textBalance = textBalance;
    this.textBalanceAmount = textBalanceAmount;
    this.textBalanceNextExpiry = textBalanceNextExpiry;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attachToRoot false, so it only supplies layout
   * params; attaching is then done by hand, and attachToParent true needs a non-null parent for
   * addView.
   */
  @NonNull
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Lookups run in field order, and each sets id before searching. If both button_join and toolbar
   * are absent, only button_join is reported.
   */
  @NonNull
  public static FragmentCreditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID of that view.
    int id;
    missingId: {
      id = R.ViewIds.button_join;
      Button buttonJoin = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoin == null) {
        break missingId;
      }

      id = R.ViewIds.button_shop_now;
      Button buttonShopNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonShopNow == null) {
        break missingId;
      }

      id = R.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewIds.error;
      // The include's root is found like any other view and is then wrapped by
      // IncludeErrorBinding.bind.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      IncludeErrorBinding binding_error = IncludeErrorBinding.bind(error);

      id = R.ViewIds.icon_balance;
      ImageView iconBalance = ViewBindings.findChildViewById(rootView, id);
      if (iconBalance == null) {
        break missingId;
      }

      id = R.ViewIds.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.ViewIds.text_balance;
      TextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.ViewIds.text_balance_amount;
      TextView textBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (textBalanceAmount == null) {
        break missingId;
      }

      id = R.ViewIds.text_balance_next_expiry;
      TextView textBalanceNextExpiry = ViewBindings.findChildViewById(rootView, id);
      if (textBalanceNextExpiry == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the passed root is a
      // CoordinatorLayout, else ClassCastException.
      return new FragmentCreditBinding((CoordinatorLayout) rootView, buttonJoin, buttonShopNow,
          divider, binding_error, iconBalance, loadingLayout, recyclerView, tabLayout, textBalance,
          textBalanceAmount, textBalanceNextExpiry, toolbar);
    }
    // getResourceName gives the full package:type/entry name of the ID for the message; failure is
    // an unchecked NullPointerException rather than a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
