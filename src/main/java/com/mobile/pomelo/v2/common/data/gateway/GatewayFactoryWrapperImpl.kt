/*
 * Exposes the payment gateway's current strategy through the suspend-based GatewayFactoryWrapper
 * contract. createPaymentMethod packs the card fields into a PomeloCardBuilder and waits for the
 * strategy's reactive result. It then maps the returned DTO into PaymentMethod.
 */
package com.mobile.pomelo.v2.common.data.gateway

import com.mobile.pomelo.domain.model.creditcard.PomeloCardBuilder
import com.mobile.pomelo.domain.paymentGateway.factories.GatewayFactory
import com.mobile.pomelo.kmm.base.legacy.contract.data.gateway.GatewayFactoryWrapper
import com.mobile.pomelo.kmm.data.model.PaymentMethod
import com.mobile.pomelo.v2.common.data.gateway.mappers.PaymentMethodDTOToPaymentMethodMapper

import kotlinx.coroutines.rx2.await

internal class GatewayFactoryWrapperImpl(
    private val gatewayFactory: GatewayFactory,
    private val mapper: PaymentMethodDTOToPaymentMethodMapper
) : GatewayFactoryWrapper {

    override suspend fun createPaymentMethod(
        name: String,
        cardNumber: String,
        cvv: String,
        expiryDate: String,
        isForTtbHome: Boolean,
    ): PaymentMethod {
        // paymentStrategy is read again on each call, and an error from the strategy is rethrown
        // by await rather than wrapped in a result.
        return gatewayFactory.paymentStrategy.createPaymentMethod(
            PomeloCardBuilder(name, cardNumber, cvv, expiryDate),
            isForTtbHome
        ).await().let { mapper.invoke(it) }
    }

    override fun isPaymentSavable(): Boolean {
        return gatewayFactory.paymentStrategy.isPaymentSavable()
    }

}
