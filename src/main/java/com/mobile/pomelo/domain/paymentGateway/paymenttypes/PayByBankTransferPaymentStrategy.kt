package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy

/**
 * Virtual-account bank transfer. All other behaviour comes from PaymentStrategy defaults.
 */
class PayByBankTransferPaymentStrategy : PaymentStrategy {
    override val type: PaymentTypes.Type = PaymentTypes.Type.VT_BANK_TRANSFER
}
