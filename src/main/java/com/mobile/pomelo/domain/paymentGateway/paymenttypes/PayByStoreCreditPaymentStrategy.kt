/*
 * Store credit payment: it sets only the type and keeps every PaymentStrategy default.
 */
package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy

class PayByStoreCreditPaymentStrategy : PaymentStrategy {

    override val type: PaymentTypes.Type = PaymentTypes.Type.STORE_CREDIT

}
