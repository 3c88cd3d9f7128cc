/*
 * Koin definition that builds a new PayByBNIBankTransferStrategy on each call, with no scope
 * dependencies and ignoring the call parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByBNIBankTransferStrategy

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayByBNIBankTransferStrategyDefinition : Function2<Scope, ParametersHolder, PayByBNIBankTransferStrategy> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PayByBNIBankTransferStrategy()
}
