/*
 * Koin definition that builds a new PayByBcaBankTransferPaymentStrategy on each call, without
 * resolving anything from the scope or reading parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByBcaBankTransferPaymentStrategy

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayByBcaBankTransferPaymentStrategyDefinition : Function2<Scope, ParametersHolder, PayByBcaBankTransferPaymentStrategy> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PayByBcaBankTransferPaymentStrategy()
}
