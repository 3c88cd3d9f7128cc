package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy

/**
 * BRI virtual-account bank transfer. All other behaviour comes from PaymentStrategy defaults.
 */
class PayByBRIBankTransferStrategy : PaymentStrategy {
    override val type: PaymentTypes.Type = PaymentTypes.Type.VT_BRI_BANK_TRANSFER
}
