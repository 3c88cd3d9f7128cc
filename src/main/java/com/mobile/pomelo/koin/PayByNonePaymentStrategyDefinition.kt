/*
 * Koin definition that builds a new PayByNonePaymentStrategy on each call, with no scope
 * dependencies and ignoring parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByNonePaymentStrategy

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayByNonePaymentStrategyDefinition : Function2<Scope, ParametersHolder, PayByNonePaymentStrategy> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PayByNonePaymentStrategy()
}
