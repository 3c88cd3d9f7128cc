/*
 * Replaces the default post-checkout step only when the backend answers pending with a redirect;
 * every other response falls back to the PaymentStrategy default.
 */
package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy
import com.mobile.pomelo.domain.model.order.CartCheckOutPostResponse
import com.mobile.pomelo.domain.model.order.OrderDetailsModel

/**
 * GoPay wallet: a pending order with a redirect opens the wallet's payment page.
 */
class PayByGopayPaymentStrategy : PaymentStrategy {
    override val type: PaymentTypes.Type = PaymentTypes.Type.GOPAY

    override fun showPostCheckOutOrderDetails(
        handler: PaymentStrategy.PostCheckoutHandler,
        response: CartCheckOutPostResponse,
        orderDetails: OrderDetailsModel
    ) {
        val redirect = response.redirect
        // Both conditions must hold: a pending status without a redirect, or a redirect on another
        // status, goes to the default handling instead of the wallet page.
        if (response.status == PaymentStrategy.ORDER_PAYMENT_PENDING && redirect != null) {
            handler.showGoPay(redirect, orderDetails)
        } else {
            super.showPostCheckOutOrderDetails(handler, response, orderDetails)
        }
    }
}
