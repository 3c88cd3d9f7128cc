/*
 * Handles the checkout response for PromptPay: a pending order opens the QR screen with the
 * response's redirect URL, or an error screen if that URL is missing or empty, and every other
 * status takes the default PaymentStrategy path.
 */
package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import com.mobile.pomelo.domain.model.order.CartCheckOutPostResponse
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy

class PayByPromptPayPaymentStrategy : PaymentStrategy {
    override val type: PaymentTypes.Type
        get() = PaymentTypes.Type.PROMPTPAY

    override fun showPostCheckOutOrderDetails(handler: PaymentStrategy.PostCheckoutHandler, response: CartCheckOutPostResponse, orderDetails: OrderDetailsModel) {
        if (response.status == PaymentStrategy.ORDER_PAYMENT_PENDING) {
            if (response.redirect?.url.isNullOrEmpty()) {
                handler.showSomethingWentWrong()
            } else {
                // The empty fallback is never used, since the check above only reaches here with a
                // non-empty URL.
                handler.showPromptPayQRScreen(response.redirect?.url ?: "", orderDetails)
            }
        } else {
            super.showPostCheckOutOrderDetails(handler, response, orderDetails)
        }
    }
}
