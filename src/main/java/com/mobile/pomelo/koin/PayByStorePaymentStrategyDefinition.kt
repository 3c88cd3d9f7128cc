/*
 * Koin definition that builds a new PayByStorePaymentStrategy on each call, with no scope
 * dependencies and ignoring parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByStorePaymentStrategy

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayByStorePaymentStrategyDefinition : Function2<Scope, ParametersHolder, PayByStorePaymentStrategy> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PayByStorePaymentStrategy()
}
