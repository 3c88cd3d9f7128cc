/*
 * Strategy that only reports VT_MANDIRI_BILL_PAYMENT as its type; every other PaymentStrategy
 * member keeps its inherited default.
 */
package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy

class PayByMandiriBankTransferPaymentStrategy : PaymentStrategy {

    private val paymentType = PaymentTypes.Type.VT_MANDIRI_BILL_PAYMENT

    override val type: PaymentTypes.Type get() {
        return paymentType
    }
}
