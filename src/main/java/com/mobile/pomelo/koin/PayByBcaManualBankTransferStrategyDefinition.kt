/*
 * Koin definition that builds a new PayByBcaManualBankTransferStrategy on each call, without
 * resolving anything from the scope or reading parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByBcaManualBankTransferStrategy

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayByBcaManualBankTransferStrategyDefinition : Function2<Scope, ParametersHolder, PayByBcaManualBankTransferStrategy> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PayByBcaManualBankTransferStrategy()
}
