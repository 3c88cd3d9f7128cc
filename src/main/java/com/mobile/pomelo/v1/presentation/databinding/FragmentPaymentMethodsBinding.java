/*
 * Gives typed access to the views of the fragment_payment_methods layout. Both inflate methods
 * inflate the layout and pass its root to bind, which looks up each required child by ID in a
 * fixed order and builds the binding only when every lookup succeeds. If a lookup returns null,
 * bind stops and throws a NullPointerException naming that ID. The root must be a FrameLayout,
 * because bind casts it without checking.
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
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.presentation.view.customViews.VelocityControlRecyclerView;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentPaymentMethodsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final ConstraintLayout clPaymentSecurityGuarantee;

  @NonNull
  public final Group groupSecurityGuarantee;

  @NonNull
  public final ImageView ivMcSecureCode;

  @NonNull
  public final ImageView ivSecurityGuarantee;

  @NonNull
  public final ImageView ivVerifiedVisa;

  /**
   * bind does not look this up by ID. It is the root view cast to FrameLayout, so it and rootView
   * always refer to the same object.
   */
  @NonNull
  public final FrameLayout paymentMethodsLayout;

  @NonNull
  public final VelocityControlRecyclerView paymentRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Arguments are positional, and several share a type (two TextViews, three ImageViews, two
   * FrameLayouts). Swapping two of them would compile but bind fields to the wrong views.
   */
  public FragmentPaymentMethodsBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAction,
      @NonNull CoordinatorLayout clContainer,
      @NonNull ConstraintLayout clPaymentSecurityGuarantee, @NonNull Group groupSecurityGuarantee,
      @NonNull ImageView ivMcSecureCode, @NonNull ImageView ivSecurityGuarantee,
      @NonNull ImageView ivVerifiedVisa, @NonNull FrameLayout paymentMethodsLayout,
      @NonNull VelocityControlRecyclerView paymentRecyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.clContainer = clContainer;
    this.clPaymentSecurityGuarantee = clPaymentSecurityGuarantee;
    this.groupSecurityGuarantee = groupSecurityGuarantee;
    this.ivMcSecureCode = ivMcSecureCode;
    this.ivSecurityGuarantee = ivSecurityGuarantee;
    this.ivVerifiedVisa = ivVerifiedVisa;
    this.paymentMethodsLayout = paymentMethodsLayout;
    this.paymentRecyclerView = paymentRecyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so the root's
    // layout_width and layout_height attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the inflater build LayoutParams from
    // it. Attaching is done by hand below, so the result is always the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_payment_methods, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break, the code below the block reads it to
    // report which view was absent.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor. Only when all
    // ten lookups succeed does the return inside run.
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cl_container;
      CoordinatorLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_payment_security_guarantee;
      ConstraintLayout clPaymentSecurityGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentSecurityGuarantee == null) {
        break missingId;
      }

      id = R.id.group_security_guarantee;
      Group groupSecurityGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (groupSecurityGuarantee == null) {
        break missingId;
      }

      id = R.id.iv_mc_secure_code;
      ImageView ivMcSecureCode = ViewBindings.findChildViewById(rootView, id);
      if (ivMcSecureCode == null) {
        break missingId;
      }

      id = R.id.iv_security_guarantee;
      ImageView ivSecurityGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurityGuarantee == null) {
        break missingId;
      }

      id = R.id.iv_verified_visa;
      ImageView ivVerifiedVisa = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedVisa == null) {
        break missingId;
      }

      // The root is taken by cast instead of a lookup, because findChildViewById searches only
      // rootView's children and their descendants, never rootView itself.
      FrameLayout paymentMethodsLayout = (FrameLayout) rootView;

      id = R.id.payment_recyclerView;
      VelocityControlRecyclerView paymentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new FragmentPaymentMethodsBinding((FrameLayout) rootView, btnAction, clContainer,
          clPaymentSecurityGuarantee, groupSecurityGuarantee, ivMcSecureCode, ivSecurityGuarantee,
          ivVerifiedVisa, paymentMethodsLayout, paymentRecyclerView, toolbar, toolbarTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing toolbar
    // is reported by a name ending in id/toolbar. Only the first missing view is reported, because
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
