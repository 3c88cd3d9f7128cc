package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.model.creditcard.PomeloCardBuilder
import com.mobile.pomelo.domain.model.order.CartCheckOutPostResponse
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.paymentGateway.strategies.base.GatewayStrategy
import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy
import io.reactivex.Single

/**
 * Card payments in the shops served by the Adyen gateway. A pending order with a redirect
 * opens the card's 3-D Secure page. New cards can't be tokenized here: the gateway's SDK is not
 * part of the app, so adding a card fails with [UnsupportedOperationException].
 */
class PayByAdyenCCPaymentStrategy : PaymentStrategy, GatewayStrategy {
    override val type: PaymentTypes.Type = PaymentTypes.Type.ADYEN

    override fun isPaymentSavable(): Boolean = true

    override fun createPaymentMethod(card: PomeloCardBuilder, isForTTBH: Boolean): Single<PaymentMethodDTO> =
        Single.error(UnsupportedOperationException("Adyen card tokenization is not available"))

    override fun showPostCheckOutOrderDetails(
        handler: PaymentStrategy.PostCheckoutHandler,
        response: CartCheckOutPostResponse,
        orderDetails: OrderDetailsModel
    ) {
        val redirect = response.redirect
        if (response.status == PaymentStrategy.ORDER_PAYMENT_PENDING && redirect != null) {
            handler.showAdyen3Ds(redirect)
        } else {
            super.showPostCheckOutOrderDetails(handler, response, orderDetails)
        }
    }
}
