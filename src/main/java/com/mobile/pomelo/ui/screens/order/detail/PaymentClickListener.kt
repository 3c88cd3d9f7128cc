/*
 * Click listener for payment actions on the order details screen. SHOW_PAYMENT_INFO opens
 * CartCheckOutManualBankFragment for the order and sets the details fragment as its target. Any
 * other code either asks the user to confirm a retry of a mobile banking payment or passes the tap
 * to the presenter's onPaymentClicked.
 */
package com.mobile.pomelo.ui.screens.order.detail

import android.view.View
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.CartCheckOutManualBankFragment
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.resources.R

class PaymentClickListener(
        val orderDetails: OrderDetailsModel?,
        val fragment: OrderDetailsFragment,
        val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            SHOW_PAYMENT_INFO -> {
                // orderDetails must be non-null for this action, because the !! throws otherwise.
                CartCheckOutManualBankFragment
                        .newInstance(orderDetails!!, true)
                        .let {
                            // request code of the result sent back to the order details
                            it.setTargetFragment(fragment, 5)
                            fragment.openFragmentInNavigator(it)
                        }
            }
            else -> {
                when {
                    // Comparing with true lets a null orderDetails or a null payment fall through
                    // to the presenter branch.
                    orderDetails?.payment?.isMobileBankingPayment == true
                            || orderDetails?.payment?.isMyMobileBankingPayment == true -> {
                        // TRY_AGAIN runs TryAgainClickListener with the fragment. The negative
                        // button has no listener attached here.
                        PomeloAlertDialog(fragment.requireContext())
                                .withTitle(R.string.MOBILE_BANKING_RETRY_PAYMENT_TITLE)
                                .withMessage(R.string.MOBILE_BANKING_RETRY_PAYMENT_DESC)
                                .withPositiveButton(R.string.TRY_AGAIN, TryAgainClickListener(fragment))
                                .withNegativeButton(R.string.CANCEL)
                                .show()
                    }
                    else -> {
                        fragment.orderPresenter.onPaymentClicked()
                    }
                }
            }
        }
    }

    companion object {
        const val SHOW_PAYMENT_INFO = 0
    }
}
