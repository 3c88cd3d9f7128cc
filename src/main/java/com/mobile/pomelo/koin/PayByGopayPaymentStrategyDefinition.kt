/*
 * Koin definition that builds a new PayByGopayPaymentStrategy on each call, with no scope
 * dependencies and ignoring parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByGopayPaymentStrategy

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayByGopayPaymentStrategyDefinition : Function2<Scope, ParametersHolder, PayByGopayPaymentStrategy> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PayByGopayPaymentStrategy()
}
