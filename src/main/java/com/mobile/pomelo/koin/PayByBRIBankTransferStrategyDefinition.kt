/*
 * Koin definition that builds a new PayByBRIBankTransferStrategy on each call, with no scope
 * dependencies and ignoring the call parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByBRIBankTransferStrategy

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayByBRIBankTransferStrategyDefinition : Function2<Scope, ParametersHolder, PayByBRIBankTransferStrategy> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PayByBRIBankTransferStrategy()
}
