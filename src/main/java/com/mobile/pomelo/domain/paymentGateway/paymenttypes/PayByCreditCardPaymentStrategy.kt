package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy

/**
 * A saved card charged by the backend. All other behaviour comes from PaymentStrategy defaults.
 */
class PayByCreditCardPaymentStrategy : PaymentStrategy {
    override val type: PaymentTypes.Type = PaymentTypes.Type.CREDIT_CARD
}
