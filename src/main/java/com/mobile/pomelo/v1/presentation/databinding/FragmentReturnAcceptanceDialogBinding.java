/*
 * Connects the return-acceptance dialog layout to typed view references. The two inflate overloads
 * build the view tree and hand its root to bind. bind looks up ten child views by id and returns
 * one object holding them all, or throws naming the first id it could not find. Callers then reach
 * the views through the final public fields and the top view through getRoot, so a binding stays
 * tied to the tree it was built from.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.ui.screens.cart.badge.CartBadgeView;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentReturnAcceptanceDialogBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout, and the value getRoot hands back.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCta;

  @NonNull
  public final CartBadgeView cartBadge;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView refundsConditionDes;

  @NonNull
  public final TextView refundsConditionTitle;

  @NonNull
  public final TextView returnsConditionDes;

  @NonNull
  public final TextView returnsConditionTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public FragmentReturnAcceptanceDialogBinding(ConstraintLayout rootView, TextView btnCta,
      CartBadgeView cartBadge, View divider, TextView refundsConditionDes,
      TextView refundsConditionTitle, TextView returnsConditionDes, TextView returnsConditionTitle,
      ScrollView scrollView, Toolbar toolbar, TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.cartBadge = cartBadge;
    this.divider = divider;
    this.refundsConditionDes = refundsConditionDes;
    this.refundsConditionTitle = refundsConditionTitle;
    this.returnsConditionDes = returnsConditionDes;
    this.returnsConditionTitle = returnsConditionTitle;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnAcceptanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, and the caller
    // must add the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnAcceptanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false because with true the inflater would return the parent instead of the
    // layout's root; a non-null parent still supplies fitting layout params, and attaching, when
    // asked, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_return_acceptance_dialog, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnAcceptanceDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out of this labelled block on a null result,
    // so after the block id holds the first missing view's id; lookups run in field order, so if
    // divider and toolbar were both absent the error would name divider.
    missingId: {
      id = R.ViewIds.btn_cta;
      // findChildViewById searches inside rootView and returns null rather than throwing when no
      // view has the id, which the check below relies on.
      TextView btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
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

      id = R.ViewIds.refunds_condition_des;
      TextView refundsConditionDes = ViewBindings.findChildViewById(rootView, id);
      if (refundsConditionDes == null) {
        break missingId;
      }

      id = R.ViewIds.refunds_condition_title;
      TextView refundsConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundsConditionTitle == null) {
        break missingId;
      }

      id = R.ViewIds.returns_condition_des;
      TextView returnsConditionDes = ViewBindings.findChildViewById(rootView, id);
      if (returnsConditionDes == null) {
        break missingId;
      }

      id = R.ViewIds.returns_condition_title;
      TextView returnsConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnsConditionTitle == null) {
        break missingId;
      }

      id = R.ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Reached only when all ten lookups returned a view; the cast still needs the layout's top
      // view to be a ConstraintLayout.
      return new FragmentReturnAcceptanceDialogBinding((ConstraintLayout) rootView, btnCta,
          cartBadge, divider, refundsConditionDes, refundsConditionTitle, returnsConditionDes,
          returnsConditionTitle, scrollView, toolbar, toolbarTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this local
    // may share the block label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
