/*
 * Koin definition that builds a new PayByBankTransferPaymentStrategy on each call, without
 * resolving anything from the scope or reading parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByBankTransferPaymentStrategy

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayByBankTransferPaymentStrategyDefinition : Function2<Scope, ParametersHolder, PayByBankTransferPaymentStrategy> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PayByBankTransferPaymentStrategy()
}
