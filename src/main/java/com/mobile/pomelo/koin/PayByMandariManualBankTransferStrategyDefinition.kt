/*
 * Koin definition that builds a new PayByMandariManualBankTransferStrategy on each call, without
 * resolving anything from the scope or reading the call parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByMandariManualBankTransferStrategy

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayByMandariManualBankTransferStrategyDefinition : Function2<Scope, ParametersHolder, PayByMandariManualBankTransferStrategy> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PayByMandariManualBankTransferStrategy()
}
