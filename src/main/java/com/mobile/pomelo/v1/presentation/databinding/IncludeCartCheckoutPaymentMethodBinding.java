/*
 * Binds the include_cart_checkout_payment_method layout to typed fields. The layout has a
 * ConstraintLayout root holding a title, a change-payment button, a ViewFlipper and six included
 * payment-method layouts, and each included layout gets its own child binding. Callers either
 * inflate through one of the inflate overloads or pass an already inflated view to bind, and both
 * paths end in bind. bind looks up every required view, binds the included layouts, and builds the
 * binding only when all of them were found. The first lookup that finds nothing ends bind with a
 * NullPointerException naming that ID, so bind never returns a partly filled binding.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeCartCheckoutPaymentMethodBinding implements ViewBinding {
  /**
   * Holds the same object that getRoot returns. bind casts the passed view to ConstraintLayout, so
   * a root of another type fails with a ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When bind builds this, the child binding's own bind has already run, so the bank transfer
   * item's views are resolved as well.
   */
  @NonNull
  public final PaymentMethodBankTransferFailureItemBinding banktransfer;

  @NonNull
  public final TextView btnChangePaymentMethod;

  @NonNull
  public final IncludeCartPaymentFailureCardBinding cartCreditCard;

  @NonNull
  public final PaymentMethodFailureCashItemBinding cashOnDelivery;

  @NonNull
  public final ViewFlipper flipperFailurePaymentMethod;

  @NonNull
  public final PaymentMethodFailureSolvilixInternetBankingItemBinding solvilixInternetBanking;

  @NonNull
  public final IncludeCartPayementFailureMobilebankingBinding solvilixMobileBanking;

  @NonNull
  public final PaymentMethodFailureSolvilixPromptpayItemBinding solvilixPromptPay;

  @NonNull
  public final PaymentMethodFailurePayAtStoreItemBinding payAtStore;

  @NonNull
  public final TextView tvTitlePaymentMethod;

  /**
   * Stores each reference as given and checks none of them. The bind path is the one that ensures
   * every view was actually found.
   */
  public IncludeCartCheckoutPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaymentMethodBankTransferFailureItemBinding banktransfer,
      @NonNull TextView btnChangePaymentMethod, @NonNull IncludeCartPaymentFailureCardBinding cartCreditCard,
      @NonNull PaymentMethodFailureCashItemBinding cashOnDelivery,
      @NonNull ViewFlipper flipperFailurePaymentMethod,
      @NonNull PaymentMethodFailureSolvilixInternetBankingItemBinding solvilixInternetBanking,
      @NonNull IncludeCartPayementFailureMobilebankingBinding solvilixMobileBanking,
      @NonNull PaymentMethodFailureSolvilixPromptpayItemBinding solvilixPromptPay,
      @NonNull PaymentMethodFailurePayAtStoreItemBinding payAtStore,
      @NonNull TextView tvTitlePaymentMethod) {
    this.rootView = rootView;
    this.banktransfer = banktransfer;
    this.btnChangePaymentMethod = btnChangePaymentMethod;
    this.cartCreditCard = cartCreditCard;
    this.cashOnDelivery = cashOnDelivery;
    this.flipperFailurePaymentMethod = flipperFailurePaymentMethod;
    this.solvilixInternetBanking = solvilixInternetBanking;
    this.solvilixMobileBanking = solvilixMobileBanking;
    this.solvilixPromptPay = solvilixPromptPay;
    this.payAtStore = payAtStore;
    this.tvTitlePaymentMethod = tvTitlePaymentMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCartCheckoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCartCheckoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent. It still returns the layout's own root, which bind needs, instead of parent, and the
    // view is then attached by hand. Setting attachToParent to true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_cart_checkout_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCartCheckoutPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path while id still holds the ID
    // being searched. Lookups run in field order and stop at the first miss. For example, if both
    // cart_credit_card and pay_at_store are absent, the exception names cart_credit_card.
    missingId: {
      id = R.id.banktransfer;
      View banktransfer = ViewBindings.findChildViewById(rootView, id);
      if (banktransfer == null) {
        break missingId;
      }
      // Each included layout is bound right after it is found. Its bind checks its own children,
      // so it can throw for an ID from the child layout before this method reaches the remaining
      // lookups.
      PaymentMethodBankTransferFailureItemBinding banktransferBinding = PaymentMethodBankTransferFailureItemBinding.bind(banktransfer);

      id = R.id.btn_change_payment_method;
      TextView btnChangePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePaymentMethod == null) {
        break missingId;
      }

      id = R.id.cart_credit_card;
      View cartCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (cartCreditCard == null) {
        break missingId;
      }
      IncludeCartPaymentFailureCardBinding cartCreditCardBinding = IncludeCartPaymentFailureCardBinding.bind(cartCreditCard);

      id = R.id.cash_on_delivery;
      View cashOnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cashOnDelivery == null) {
        break missingId;
      }
      PaymentMethodFailureCashItemBinding cashOnDeliveryBinding = PaymentMethodFailureCashItemBinding.bind(cashOnDelivery);

      id = R.id.flipper_failure_payment_method;
      ViewFlipper flipperFailurePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (flipperFailurePaymentMethod == null) {
        break missingId;
      }

      id = R.id.solvilix_internet_banking;
      View solvilixInternetBanking = ViewBindings.findChildViewById(rootView, id);
      if (solvilixInternetBanking == null) {
        break missingId;
      }
      PaymentMethodFailureSolvilixInternetBankingItemBinding solvilixInternetBankingBinding = PaymentMethodFailureSolvilixInternetBankingItemBinding.bind(solvilixInternetBanking);

      id = R.id.solvilix_mobile_banking;
      View solvilixMobileBanking = ViewBindings.findChildViewById(rootView, id);
      if (solvilixMobileBanking == null) {
        break missingId;
      }
      IncludeCartPayementFailureMobilebankingBinding solvilixMobileBankingBinding = IncludeCartPayementFailureMobilebankingBinding.bind(solvilixMobileBanking);

      id = R.id.solvilix_prompt_pay;
      View solvilixPromptPay = ViewBindings.findChildViewById(rootView, id);
      if (solvilixPromptPay == null) {
        break missingId;
      }
      PaymentMethodFailureSolvilixPromptpayItemBinding solvilixPromptPayBinding = PaymentMethodFailureSolvilixPromptpayItemBinding.bind(solvilixPromptPay);

      id = R.id.pay_at_store;
      View payAtStore = ViewBindings.findChildViewById(rootView, id);
      if (payAtStore == null) {
        break missingId;
      }
      PaymentMethodFailurePayAtStoreItemBinding payAtStoreBinding = PaymentMethodFailurePayAtStoreItemBinding.bind(payAtStore);

      id = R.id.tv_title_payment_method;
      TextView tvTitlePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentMethod == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. Only here is the root cast to
      // ConstraintLayout.
      return new IncludeCartCheckoutPaymentMethodBinding((ConstraintLayout) rootView, banktransferBinding,
          btnChangePaymentMethod, cartCreditCardBinding, cashOnDeliveryBinding,
          flipperFailurePaymentMethod, solvilixInternetBankingBinding, solvilixMobileBankingBinding,
          solvilixPromptPayBinding, payAtStoreBinding, tvTitlePaymentMethod);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message points
    // at the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
