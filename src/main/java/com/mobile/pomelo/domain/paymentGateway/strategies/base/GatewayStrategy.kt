/*
 * Contract for card gateways: reports whether a method can be saved, and turns card details into a
 * payment method asynchronously.
 */
package com.mobile.pomelo.domain.paymentGateway.strategies.base

import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.model.creditcard.PomeloCardBuilder

import io.reactivex.Single

interface GatewayStrategy {
    fun isPaymentSavable(): Boolean
    fun createPaymentMethod(card: PomeloCardBuilder, isForTTBH: Boolean = false): Single<PaymentMethodDTO>
}
