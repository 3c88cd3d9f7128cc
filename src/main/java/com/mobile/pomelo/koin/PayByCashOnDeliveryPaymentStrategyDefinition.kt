/*
 * Koin definition that builds a new PayByCashOnDeliveryPaymentStrategy on each call, without
 * resolving anything from the scope or reading parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByCashOnDeliveryPaymentStrategy

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayByCashOnDeliveryPaymentStrategyDefinition : Function2<Scope, ParametersHolder, PayByCashOnDeliveryPaymentStrategy> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PayByCashOnDeliveryPaymentStrategy()
}
