/*
 * Koin definition that builds a new PayByHoolahPaymentStrategy on each call, with no scope
 * dependencies and ignoring the call parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByHoolahPaymentStrategy

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayByHoolahPaymentStrategyDefinition : Function2<Scope, ParametersHolder, PayByHoolahPaymentStrategy> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PayByHoolahPaymentStrategy()
}
