package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy

/**
 * BCA virtual-account bank transfer. All other behaviour comes from PaymentStrategy defaults.
 */
class PayByBcaBankTransferPaymentStrategy : PaymentStrategy {
    override val type: PaymentTypes.Type = PaymentTypes.Type.VT_BCA_BANK_TRANSFER
}
