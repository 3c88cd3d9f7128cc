/*
 * Payment contract: a suspending call builds a nullable PaymentMethod from card fields that
 * default to empty strings or false, plus a check for whether a payment is savable.
 */
package com.mobile.pomelo.kmm.base.legacy.contract.data.gateway

import com.mobile.pomelo.kmm.data.model.PaymentMethod

interface GatewayFactoryWrapper {
    suspend fun createPaymentMethod(
        name: String = "",
        cardNumber: String = "",
        cvv: String = "",
        expiryDate: String = "",
        isForTtbHome: Boolean = false,
    ): PaymentMethod?

    fun isPaymentSavable(): Boolean
}
