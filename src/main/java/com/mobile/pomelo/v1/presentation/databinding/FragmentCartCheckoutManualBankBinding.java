/*
 * Holds typed references to the views of the manual bank checkout layout. inflate inflates
 * R.layout.fragment_cart_checkout_manual_bank and hands the root to bind. bind resolves each
 * required child by ID, wraps the five included sub-layouts in their own binding classes, and
 * builds a holder whose fields are final; a missing view stops it with a NullPointerException
 * naming that ID. The success section uses IncludeCartSuccessfulCheckoutBinding, the same nested
 * type FragmentCartCheckoutBinding uses, so a change to that included layout affects both
 * bindings.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentCartCheckoutManualBankBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView btnChat;

  /**
   * Nested binding for the include found by the checkout_make_payment_before ID; that layout's own
   * children are read through this object, not through fields of this class.
   */
  @NonNull
  public final IncludeManualBankMakePaymentBeforeBinding checkoutMakePaymentBefore;

  @NonNull
  public final View checkoutMiddleDivider;

  @NonNull
  public final IncludeManualBankPaymentProofBinding checkoutPaymentProof;

  @NonNull
  public final IncludeManualBankPaymentStatusBinding checkoutStatus;

  @NonNull
  public final IncludeCartSuccessfulCheckoutBinding checkoutSuccess;

  @NonNull
  public final View checkoutTopDivider;

  @NonNull
  public final IncludeManualBankTransferDetailsBinding checkoutTransferDetails;

  @NonNull
  public final TextView checkoutWarning;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final LinearLayout footer;

  /**
   * Typed as android.widget.ScrollView, while the field of the same name in
   * FragmentCartCheckoutBinding is a NestedScrollView, so code shared between the two screens
   * can't assume one scroll type for it.
   */
  @NonNull
  public final ScrollView nsvCheckoutContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only assigns fields and performs no check, so only bind guarantees that these views come from
   * rootView's hierarchy.
   */
  public FragmentCartCheckoutManualBankBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnAction, @NonNull ImageView btnChat,
      @NonNull IncludeManualBankMakePaymentBeforeBinding checkoutMakePaymentBefore,
      @NonNull View checkoutMiddleDivider,
      @NonNull IncludeManualBankPaymentProofBinding checkoutPaymentProof,
      @NonNull IncludeManualBankPaymentStatusBinding checkoutStatus,
      @NonNull IncludeCartSuccessfulCheckoutBinding checkoutSuccess,
      @NonNull View checkoutTopDivider,
      @NonNull IncludeManualBankTransferDetailsBinding checkoutTransferDetails,
      @NonNull TextView checkoutWarning, @NonNull CoordinatorLayout contentLayout,
      @NonNull LinearLayout footer, @NonNull ScrollView nsvCheckoutContainer,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnChat = btnChat;
    this.checkoutMakePaymentBefore = checkoutMakePaymentBefore;
    this.checkoutMiddleDivider = checkoutMiddleDivider;
    this.checkoutPaymentProof = checkoutPaymentProof;
    this.checkoutStatus = checkoutStatus;
    this.checkoutSuccess = checkoutSuccess;
    this.checkoutTopDivider = checkoutTopDivider;
    this.checkoutTransferDetails = checkoutTransferDetails;
    this.checkoutWarning = checkoutWarning;
    this.contentLayout = contentLayout;
    this.footer = footer;
    this.nsvCheckoutContainer = nsvCheckoutContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartCheckoutManualBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartCheckoutManualBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the inflated root instead of
    // parent, while parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_cart_checkout_manual_bank, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding happens after addView, a missing-view failure leaves the new root attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCartCheckoutManualBankBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by its ID.
    int id;
    // Before each lookup, id is set to the ID being looked up, so a break leaves it pointing at
    // the view that was absent.
    missingId: {
      id = R.ViewIds.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.ViewIds.btn_chat;
      ImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.ViewIds.checkout_make_payment_before;
      // Each included layout's root is first fetched as a plain View, then wrapped by its own
      // binding class on the next statement.
      View checkoutMakePaymentBefore = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMakePaymentBefore == null) {
        break missingId;
      }
      // The nested bind runs its own checks; if a child of the included layout is missing, it
      // throws with that child's ID, and the lookups below never run.
      IncludeManualBankMakePaymentBeforeBinding binding_checkoutMakePaymentBefore = IncludeManualBankMakePaymentBeforeBinding.bind(checkoutMakePaymentBefore);

      id = R.ViewIds.checkout_middle_divider;
      View checkoutMiddleDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMiddleDivider == null) {
        break missingId;
      }

      id = R.ViewIds.checkout_payment_proof;
      View checkoutPaymentProof = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentProof == null) {
        break missingId;
      }
      IncludeManualBankPaymentProofBinding binding_checkoutPaymentProof = IncludeManualBankPaymentProofBinding.bind(checkoutPaymentProof);

      id = R.ViewIds.checkout_status;
      View checkoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkoutStatus == null) {
        break missingId;
      }
      IncludeManualBankPaymentStatusBinding binding_checkoutStatus = IncludeManualBankPaymentStatusBinding.bind(checkoutStatus);

      id = R.ViewIds.checkout_success;
      View checkoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSuccess == null) {
        break missingId;
      }
      // Same nested type as checkoutSuccessLayout in FragmentCartCheckoutBinding, so the same
      // child checks apply to this include.
      IncludeCartSuccessfulCheckoutBinding binding_checkoutSuccess = IncludeCartSuccessfulCheckoutBinding.bind(checkoutSuccess);

      id = R.ViewIds.checkout_top_divider;
      View checkoutTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTopDivider == null) {
        break missingId;
      }

      id = R.ViewIds.checkout_transfer_details;
      View checkoutTransferDetails = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTransferDetails == null) {
        break missingId;
      }
      IncludeManualBankTransferDetailsBinding binding_checkoutTransferDetails = IncludeManualBankTransferDetailsBinding.bind(checkoutTransferDetails);

      id = R.ViewIds.checkout_warning;
      TextView checkoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (checkoutWarning == null) {
        break missingId;
      }

      id = R.ViewIds.content_layout;
      CoordinatorLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.ViewIds.nsv_checkout_container;
      // A view with this ID that is not a ScrollView fails here with ClassCastException, not with
      // the missing-view error.
      ScrollView nsvCheckoutContainer = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all 15 lookups succeed; the FrameLayout cast runs last, so a root of
      // another type fails with ClassCastException.
      return new FragmentCartCheckoutManualBankBinding((FrameLayout) rootView, btnAction, btnChat,
          binding_checkoutMakePaymentBefore, checkoutMiddleDivider, binding_checkoutPaymentProof,
          binding_checkoutStatus, binding_checkoutSuccess, checkoutTopDivider,
          binding_checkoutTransferDetails, checkoutWarning, contentLayout, footer,
          nsvCheckoutContainer, toolbar, toolbarTitle);
    }
    // Builds a readable name of the form package:id/entry from the stored ID. For example, if
    // every view up to checkout_warning is found and checkout_warning is absent, the message ends
    // with ":id/checkout_warning".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return so bind's @NonNull result always holds; callers get an
    // error naming the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
