/*
 * Koin definition that builds a new PayByManualBankTransferStrategy on each call, without
 * resolving anything from the scope or reading parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByManualBankTransferStrategy

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayByManualBankTransferStrategyDefinition : Function2<Scope, ParametersHolder, PayByManualBankTransferStrategy> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PayByManualBankTransferStrategy()
}
