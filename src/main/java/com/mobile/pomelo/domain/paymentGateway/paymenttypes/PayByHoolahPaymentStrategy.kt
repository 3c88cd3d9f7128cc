package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy

/**
 * Pay in three instalments; the order is confirmed through the payment webhook. All other behaviour comes from PaymentStrategy defaults.
 */
class PayByHoolahPaymentStrategy : PaymentStrategy {
    override val type: PaymentTypes.Type = PaymentTypes.Type.HOOLAH
}
