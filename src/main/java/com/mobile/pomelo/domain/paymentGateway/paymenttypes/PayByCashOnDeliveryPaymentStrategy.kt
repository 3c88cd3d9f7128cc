package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy

/**
 * Cash on delivery: the order is placed unpaid and paid at the door. All other behaviour comes from PaymentStrategy defaults.
 */
class PayByCashOnDeliveryPaymentStrategy : PaymentStrategy {
    override val type: PaymentTypes.Type = PaymentTypes.Type.CASH_ON_DELIVERY
}
