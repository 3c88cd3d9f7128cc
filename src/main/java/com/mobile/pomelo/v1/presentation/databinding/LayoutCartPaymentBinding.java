/*
 * Binds the cart payment layout, whose children are mostly included sub-layouts, to typed fields.
 * inflate creates the tree from R.layout.layout_cart_payment and hands the root LinearLayout to
 * bind. bind finds each required child by ID and wraps each included one in that sub-layout's own
 * binding before moving on. The result holds eleven nested bindings plus the ViewFlipper. Any
 * child missing here or inside an include throws NullPointerException, and the outer holder is
 * never built.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class LayoutCartPaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This and the other binding-typed fields hold nested holders, not views, so their widgets are
   * reached through them. Each nested getRoot is the view found under the include's ID here.
   */
  @NonNull
  public final CartBankTransferItemBinding banktransfer;

  @NonNull
  public final IncludeCartPaymentCardBinding cartCreditCard;

  @NonNull
  public final IncludeCartPaymentGopayBinding cartPaymentGopay;

  @NonNull
  public final CartPaymentMethodCashBinding cashOnDelivery;

  /**
   * This is the only direct view field; each other child field is a nested binding.
   */
  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final LayoutPaymentMethodHoolahBinding hoolah;

  @NonNull
  public final LayoutPaymentMethodPostpayBinding layoutPaymentPostpay;

  @NonNull
  public final IncludeCartPaymentMobileBankingBinding mobileBanking;

  @NonNull
  public final IncludeCartAddPaymentCardBinding none;

  @NonNull
  public final CartPaymentMethodPayAtStoreBinding payAtStore;

  @NonNull
  public final IncludeCartPaymentPromptpayBinding promptPay;

  @NonNull
  public final CartStoreCreditItemBinding storeCreditContainer;

  public LayoutCartPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull CartBankTransferItemBinding banktransfer,
      @NonNull IncludeCartPaymentCardBinding cartCreditCard,
      @NonNull IncludeCartPaymentGopayBinding cartPaymentGopay,
      @NonNull CartPaymentMethodCashBinding cashOnDelivery, @NonNull ViewFlipper flipper,
      @NonNull LayoutPaymentMethodHoolahBinding hoolah,
      @NonNull LayoutPaymentMethodPostpayBinding layoutPaymentPostpay,
      @NonNull IncludeCartPaymentMobileBankingBinding mobileBanking,
      @NonNull IncludeCartAddPaymentCardBinding none,
      @NonNull CartPaymentMethodPayAtStoreBinding payAtStore,
      @NonNull IncludeCartPaymentPromptpayBinding promptPay,
      @NonNull CartStoreCreditItemBinding storeCreditContainer) {
    this.rootView = rootView;
    this.banktransfer = banktransfer;
    this.cartCreditCard = cartCreditCard;
    this.cartPaymentGopay = cartPaymentGopay;
    this.cashOnDelivery = cashOnDelivery;
    this.flipper = flipper;
    this.hoolah = hoolah;
    this.layoutPaymentPostpay = layoutPaymentPostpay;
    this.mobileBanking = mobileBanking;
    this.none = none;
    this.payAtStore = payAtStore;
    this.promptPay = promptPay;
    this.storeCreditContainer = storeCreditContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated layout rather than the parent, and parent only
    // contributes layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cart_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartPaymentBinding bind(@NonNull View rootView) {
    // childView is reused for every include lookup because it is needed only until the nested bind
    // call wraps it. id is assigned before each lookup, so on a break it names the missing child.
    View childView;
    int id;
    missingId: {
      id = R.ViewIds.banktransfer;
      View banktransfer = ViewBindings.findChildViewById(rootView, id);
      if (banktransfer == null) {
        break missingId;
      }
      // Nested bind runs as soon as its child is found. A view missing inside an included layout
      // therefore throws from that nested bind, with its own message, before any later ID here is
      // checked.
      CartBankTransferItemBinding banktransferBinding = CartBankTransferItemBinding.bind(banktransfer);

      id = R.ViewIds.cart_credit_card;
      childView = ViewBindings.findChildViewById(rootView, id);
      if (childView == null) {
        break missingId;
      }
      IncludeCartPaymentCardBinding cartCreditCardBinding = IncludeCartPaymentCardBinding.bind(childView);

      id = R.ViewIds.cart_payment_gopay;
      childView = ViewBindings.findChildViewById(rootView, id);
      if (childView == null) {
        break missingId;
      }
      IncludeCartPaymentGopayBinding cartPaymentGopayBinding = IncludeCartPaymentGopayBinding.bind(childView);

      id = R.ViewIds.cash_on_delivery;
      childView = ViewBindings.findChildViewById(rootView, id);
      if (childView == null) {
        break missingId;
      }
      CartPaymentMethodCashBinding cashOnDeliveryBinding = CartPaymentMethodCashBinding.bind(childView);

      id = R.ViewIds.flipper;
      // The flipper is looked up directly with no nested bind, and a view with this ID that is not
      // a ViewFlipper throws ClassCastException.
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.ViewIds.hoolah;
      childView = ViewBindings.findChildViewById(rootView, id);
      if (childView == null) {
        break missingId;
      }
      LayoutPaymentMethodHoolahBinding hoolahBinding = LayoutPaymentMethodHoolahBinding.bind(childView);

      id = R.ViewIds.layout_payment_postpay;
      childView = ViewBindings.findChildViewById(rootView, id);
      if (childView == null) {
        break missingId;
      }
      LayoutPaymentMethodPostpayBinding layoutPaymentPostpayBinding = LayoutPaymentMethodPostpayBinding.bind(childView);

      id = R.ViewIds.mobile_banking;
      childView = ViewBindings.findChildViewById(rootView, id);
      if (childView == null) {
        break missingId;
      }
      IncludeCartPaymentMobileBankingBinding mobileBankingBinding = IncludeCartPaymentMobileBankingBinding.bind(childView);

      id = R.ViewIds.none;
      childView = ViewBindings.findChildViewById(rootView, id);
      if (childView == null) {
        break missingId;
      }
      IncludeCartAddPaymentCardBinding noneBinding = IncludeCartAddPaymentCardBinding.bind(childView);

      id = R.ViewIds.pay_at_store;
      childView = ViewBindings.findChildViewById(rootView, id);
      if (childView == null) {
        break missingId;
      }
      CartPaymentMethodPayAtStoreBinding payAtStoreBinding = CartPaymentMethodPayAtStoreBinding.bind(childView);

      id = R.ViewIds.prompt_pay;
      childView = ViewBindings.findChildViewById(rootView, id);
      if (childView == null) {
        break missingId;
      }
      IncludeCartPaymentPromptpayBinding promptPayBinding = IncludeCartPaymentPromptpayBinding.bind(childView);

      id = R.ViewIds.store_credit_container;
      childView = ViewBindings.findChildViewById(rootView, id);
      if (childView == null) {
        break missingId;
      }
      CartStoreCreditItemBinding storeCreditContainerBinding = CartStoreCreditItemBinding.bind(childView);

      // This is reached only after all twelve children are found and every nested bind has
      // succeeded. The cast requires rootView to be a LinearLayout.
      return new LayoutCartPaymentBinding((LinearLayout) rootView, banktransferBinding,
          cartCreditCardBinding, cartPaymentGopayBinding, cashOnDeliveryBinding, flipper,
          hoolahBinding, layoutPaymentPostpayBinding, mobileBankingBinding, noneBinding,
          payAtStoreBinding, promptPayBinding, storeCreditContainerBinding);
    }
    // For example, if prompt_pay is absent, the ten earlier children bind and the message then
    // ends with its name in package:id/prompt_pay form. store_credit_container is never checked in
    // that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
