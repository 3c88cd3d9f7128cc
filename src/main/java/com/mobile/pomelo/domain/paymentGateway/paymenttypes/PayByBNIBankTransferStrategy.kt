package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy

/**
 * BNI virtual-account bank transfer. All other behaviour comes from PaymentStrategy defaults.
 */
class PayByBNIBankTransferStrategy : PaymentStrategy {
    override val type: PaymentTypes.Type = PaymentTypes.Type.VT_BNI_BANK_TRANSFER
}
