/*
 * Koin definition that builds a new PayByPromptPayPaymentStrategy on each call, with no scope
 * dependencies and ignoring the call parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByPromptPayPaymentStrategy

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayByPromptPayPaymentStrategyDefinition : Function2<Scope, ParametersHolder, PayByPromptPayPaymentStrategy> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PayByPromptPayPaymentStrategy()
}
