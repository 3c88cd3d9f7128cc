/*
 * Koin definition that builds a new PayByStoreCreditPaymentStrategy on each call, without
 * resolving anything from the scope or reading parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByStoreCreditPaymentStrategy

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayByStoreCreditPaymentStrategyDefinition : Function2<Scope, ParametersHolder, PayByStoreCreditPaymentStrategy> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PayByStoreCreditPaymentStrategy()
}
