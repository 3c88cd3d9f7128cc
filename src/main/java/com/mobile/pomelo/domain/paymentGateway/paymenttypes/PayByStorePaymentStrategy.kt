/*
 * Pay-at-store payment: only the type is set, and all other behaviour comes from PaymentStrategy.
 */
package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy

class PayByStorePaymentStrategy : PaymentStrategy {

    override val type: PaymentTypes.Type = PaymentTypes.Type.PAY_AT_STORE

}
