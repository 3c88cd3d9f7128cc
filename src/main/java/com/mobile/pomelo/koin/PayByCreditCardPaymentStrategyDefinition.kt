/*
 * Koin definition that builds a new PayByCreditCardPaymentStrategy on each call, with no scope
 * dependencies and ignoring the call parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByCreditCardPaymentStrategy

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayByCreditCardPaymentStrategyDefinition : Function2<Scope, ParametersHolder, PayByCreditCardPaymentStrategy> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PayByCreditCardPaymentStrategy()
}
