/*
 * Strategy reporting the NONE type while leaving every other PaymentStrategy member at its
 * inherited default.
 */
package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy

class PayByNonePaymentStrategy : PaymentStrategy {

    private val paymentType = PaymentTypes.Type.NONE

    override val type: PaymentTypes.Type get() {
        return paymentType
    }
}
