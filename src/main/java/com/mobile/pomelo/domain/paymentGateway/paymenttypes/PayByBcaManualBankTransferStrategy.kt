/*
 * Adds one override to the default PaymentStrategy checkout flow: the manual-transfer screen
 * follows the default post-checkout handling for every response, whatever its status.
 */
package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy
import com.mobile.pomelo.domain.model.order.CartCheckOutPostResponse
import com.mobile.pomelo.domain.model.order.OrderDetailsModel

/**
 * BCA manual bank transfer: after checkout the transfer instructions are shown for the order.
 */
class PayByBcaManualBankTransferStrategy : PaymentStrategy {
    override val type: PaymentTypes.Type = PaymentTypes.Type.MT_BCA_BANK_TRANSFER

    override fun showPostCheckOutOrderDetails(
        handler: PaymentStrategy.PostCheckoutHandler,
        response: CartCheckOutPostResponse,
        orderDetails: OrderDetailsModel
    ) {
        // The default handling runs first and the transfer screen second; swapping the two calls
        // changes the order in which the handler shows them.
        super.showPostCheckOutOrderDetails(handler, response, orderDetails)
        handler.showManualBankTransferCheckout(orderDetails)
    }
}
