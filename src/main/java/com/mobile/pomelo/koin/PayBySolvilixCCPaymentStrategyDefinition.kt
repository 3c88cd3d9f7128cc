/*
 * Koin definition, declared as a singleton object, that builds a Solvilix card payment strategy.
 * It takes the solvilixApiKey from the app config and an add-card use case, both obtained through
 * the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.creditcards.AddCreditCardUseCase
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayBySolvilixCCPaymentStrategy
import com.mobile.pomelo.getAppConfig

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PayBySolvilixCCPaymentStrategyDefinition : Function2<Scope, ParametersHolder, PayBySolvilixCCPaymentStrategy> {

    /**
     * The call parameters are unused. If the scope has no AddCreditCardUseCase definition,
     * scope.get throws.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PayBySolvilixCCPaymentStrategy {
        return PayBySolvilixCCPaymentStrategy(
            getAppConfig(scope).solvilixApiKey,
            scope.get<AddCreditCardUseCase>()
        )
    }
}
