/*
 * Strategy for the MT_BNI_BANK_TRANSFER type; after checkout it runs the inherited post-checkout
 * step and then asks the handler for the manual bank transfer screen.
 */
package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import com.mobile.pomelo.domain.model.order.CartCheckOutPostResponse
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy

class PayByManualBankTransferStrategy : PaymentStrategy {

    private val paymentType = PaymentTypes.Type.MT_BNI_BANK_TRANSFER

    override val type: PaymentTypes.Type get() {
        return paymentType
    }

    override fun showPostCheckOutOrderDetails(
        handler: PaymentStrategy.PostCheckoutHandler,
        response: CartCheckOutPostResponse,
        orderDetails: OrderDetailsModel
    ) {
        super.showPostCheckOutOrderDetails(handler, response, orderDetails)
        // This is the same handler call the Mandiri manual transfer strategy makes; only the
        // reported type differs between the two classes.
        handler.showManualBankTransferCheckout(orderDetails)
    }
}
