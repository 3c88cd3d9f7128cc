/*
 * Strategy for the MT_MANDIRI_BANK_TRANSFER type that, after checkout, keeps the inherited
 * post-checkout behaviour and then has the handler show the manual bank transfer checkout for the
 * order.
 */
package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import com.mobile.pomelo.domain.model.order.CartCheckOutPostResponse
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy

class PayByMandariManualBankTransferStrategy : PaymentStrategy {

    private val paymentType = PaymentTypes.Type.MT_MANDIRI_BANK_TRANSFER

    override val type: PaymentTypes.Type get() {
        return paymentType
    }

    override fun showPostCheckOutOrderDetails(
        handler: PaymentStrategy.PostCheckoutHandler,
        response: CartCheckOutPostResponse,
        orderDetails: OrderDetailsModel
    ) {
        // The inherited default runs first, so the manual-transfer call always comes after
        // whatever it does.
        super.showPostCheckOutOrderDetails(handler, response, orderDetails)
        handler.showManualBankTransferCheckout(orderDetails)
    }
}
