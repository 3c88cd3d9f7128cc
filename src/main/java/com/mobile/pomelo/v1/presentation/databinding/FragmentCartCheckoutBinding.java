/*
 * Holds typed references to the views of the cart checkout layout, so callers can reach them
 * without repeated lookups. A caller either calls inflate, which inflates
 * R.layout.fragment_cart_checkout and passes the result to bind, or calls bind directly on a root
 * that is already inflated. bind resolves each required child by ID, wraps each included
 * sub-layout in its own binding object, and passes everything to the constructor. A missing view
 * aborts with a NullPointerException that names it. Fields are final once built, and getRoot
 * returns the FrameLayout whose hierarchy holds every referenced view.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentCartCheckoutBinding implements ViewBinding {
  /**
   * Holds every referenced view and is the value getRoot returns; all other fields point into its
   * hierarchy.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView btnChat;

  /**
   * Nested binding for an included layout: bind finds the include's root by the
   * checkout_bank_transfer_info ID, then lets the nested class bind that view's own children, so
   * those sub-views are reached through this object.
   */
  @NonNull
  public final IncludeCartCheckoutIndoBankBinding checkoutBankTransferInfo;

  @NonNull
  public final View checkoutBottomDivider;

  @NonNull
  public final IncludeCartFailureCheckoutBinding checkoutFailureLayout;

  @NonNull
  public final IncludeCartCheckoutPaymentMethodBinding checkoutPaymentMethod;

  @NonNull
  public final IncludeCartProcessingCheckoutBinding checkoutProcessingLayout;

  @NonNull
  public final IncludeCartCheckoutReadBeforeBinding checkoutReadBefore;

  @NonNull
  public final IncludeCartSuccessfulCheckoutBinding checkoutSuccessLayout;

  @NonNull
  public final View checkoutTopDivider;

  @NonNull
  public final IncludeCartCheckoutTotalBinding checkoutTotal;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LayoutOrderFeedbackRatingBinding layoutOrderFeedback;

  @NonNull
  public final NestedScrollView nsvCheckoutContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvToolbarTotal;

  /**
   * Only stores its arguments and performs no lookup or check, so nothing ties the passed views to
   * rootView; bind is the path that guarantees they belong together.
   */
  public FragmentCartCheckoutBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAction,
      @NonNull ImageView btnChat,
      @NonNull IncludeCartCheckoutIndoBankBinding checkoutBankTransferInfo,
      @NonNull View checkoutBottomDivider,
      @NonNull IncludeCartFailureCheckoutBinding checkoutFailureLayout,
      @NonNull IncludeCartCheckoutPaymentMethodBinding checkoutPaymentMethod,
      @NonNull IncludeCartProcessingCheckoutBinding checkoutProcessingLayout,
      @NonNull IncludeCartCheckoutReadBeforeBinding checkoutReadBefore,
      @NonNull IncludeCartSuccessfulCheckoutBinding checkoutSuccessLayout,
      @NonNull View checkoutTopDivider, @NonNull IncludeCartCheckoutTotalBinding checkoutTotal,
      @NonNull CoordinatorLayout clContainer, @NonNull LinearLayout footer,
      @NonNull LayoutOrderFeedbackRatingBinding layoutOrderFeedback,
      @NonNull NestedScrollView nsvCheckoutContainer, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvToolbarTotal) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnChat = btnChat;
    this.checkoutBankTransferInfo = checkoutBankTransferInfo;
    this.checkoutBottomDivider = checkoutBottomDivider;
    this.checkoutFailureLayout = checkoutFailureLayout;
    this.checkoutPaymentMethod = checkoutPaymentMethod;
    this.checkoutProcessingLayout = checkoutProcessingLayout;
    this.checkoutReadBefore = checkoutReadBefore;
    this.checkoutSuccessLayout = checkoutSuccessLayout;
    this.checkoutTopDivider = checkoutTopDivider;
    this.checkoutTotal = checkoutTotal;
    this.clContainer = clContainer;
    this.footer = footer;
    this.layoutOrderFeedback = layoutOrderFeedback;
    this.nsvCheckoutContainer = nsvCheckoutContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvToolbarTotal = tvToolbarTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater then returns the inflated
    // root rather than parent; parent is still passed so the root gets layout parameters built for
    // it.
    View root = inflater.inflate(R.layout.fragment_cart_checkout, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws for a missing view, the new root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCartCheckoutBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned just before each lookup, so when a null result breaks out of this block, id
    // still holds the ID that failed.
    missingId: {
      id = R.ViewIds.btn_action;
      // The lookup's result type comes from the variable it is assigned to, so a view with the
      // right ID but a different class throws ClassCastException here instead of reaching the
      // missing-view branch.
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.ViewIds.btn_chat;
      ImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.ViewIds.checkout_bank_transfer_info;
      View checkoutBankTransferInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBankTransferInfo == null) {
        break missingId;
      }
      // The included layout's bind checks its own children, so a missing child there throws with
      // that child's ID, and the lookups after this one never run.
      IncludeCartCheckoutIndoBankBinding binding_checkoutBankTransferInfo = IncludeCartCheckoutIndoBankBinding.bind(checkoutBankTransferInfo);

      id = R.ViewIds.checkout_bottom_divider;
      View checkoutBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBottomDivider == null) {
        break missingId;
      }

      id = R.ViewIds.checkout_failure_layout;
      View checkoutFailureLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFailureLayout == null) {
        break missingId;
      }
      IncludeCartFailureCheckoutBinding binding_checkoutFailureLayout = IncludeCartFailureCheckoutBinding.bind(checkoutFailureLayout);

      id = R.ViewIds.checkout_payment_method;
      View checkoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentMethod == null) {
        break missingId;
      }
      IncludeCartCheckoutPaymentMethodBinding binding_checkoutPaymentMethod = IncludeCartCheckoutPaymentMethodBinding.bind(checkoutPaymentMethod);

      id = R.ViewIds.checkout_processing_layout;
      View checkoutProcessingLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutProcessingLayout == null) {
        break missingId;
      }
      IncludeCartProcessingCheckoutBinding binding_checkoutProcessingLayout = IncludeCartProcessingCheckoutBinding.bind(checkoutProcessingLayout);

      id = R.ViewIds.checkout_read_before;
      View checkoutReadBefore = ViewBindings.findChildViewById(rootView, id);
      if (checkoutReadBefore == null) {
        break missingId;
      }
      IncludeCartCheckoutReadBeforeBinding binding_checkoutReadBefore = IncludeCartCheckoutReadBeforeBinding.bind(checkoutReadBefore);

      id = R.ViewIds.checkout_success_layout;
      View checkoutSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSuccessLayout == null) {
        break missingId;
      }
      IncludeCartSuccessfulCheckoutBinding binding_checkoutSuccessLayout = IncludeCartSuccessfulCheckoutBinding.bind(checkoutSuccessLayout);

      id = R.ViewIds.checkout_top_divider;
      View checkoutTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTopDivider == null) {
        break missingId;
      }

      id = R.ViewIds.checkout_total;
      View checkoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTotal == null) {
        break missingId;
      }
      IncludeCartCheckoutTotalBinding binding_checkoutTotal = IncludeCartCheckoutTotalBinding.bind(checkoutTotal);

      id = R.ViewIds.cl_container;
      CoordinatorLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.ViewIds.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.ViewIds.layout_order_feedback;
      View layoutOrderFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderFeedback == null) {
        break missingId;
      }
      LayoutOrderFeedbackRatingBinding binding_layoutOrderFeedback = LayoutOrderFeedbackRatingBinding.bind(layoutOrderFeedback);

      id = R.ViewIds.nsv_checkout_container;
      NestedScrollView nsvCheckoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvCheckoutContainer == null) {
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

      id = R.ViewIds.tv_toolbar_total;
      TextView tvToolbarTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTotal == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed; the FrameLayout cast is the last check, so a
      // root of another type fails with ClassCastException rather than the missing-view error.
      return new FragmentCartCheckoutBinding((FrameLayout) rootView, btnAction, btnChat,
          binding_checkoutBankTransferInfo, checkoutBottomDivider, binding_checkoutFailureLayout,
          binding_checkoutPaymentMethod, binding_checkoutProcessingLayout,
          binding_checkoutReadBefore, binding_checkoutSuccessLayout, checkoutTopDivider,
          binding_checkoutTotal, clContainer, footer, binding_layoutOrderFeedback,
          nsvCheckoutContainer, toolbar, toolbarTitle, tvToolbarTotal);
    }
    // Converts the integer ID into a readable resource name of the form package:id/entry. For
    // example, if btn_action is found but btn_chat is absent, id was last set to
    // R.ViewIds.btn_chat, and the message ends with ":id/btn_chat".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract; the caller gets an
    // exception that names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
