/*
 * Supplies a Koin definition that builds the save-credit-card use case with a payment gateway
 * repository, analytics and the shared preference store.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.repository.PaymentGatewayRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.usecase.OnSaveCreditCardUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OnSaveCreditCardUseCaseDefinition :
    Function2<Scope, ParametersHolder, OnSaveCreditCardUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OnSaveCreditCardUseCase {
        // A new use case is created each time this definition runs. Whether callers share one
        // instance depends on how the definition is registered, not on this code.
        return OnSaveCreditCardUseCase(
            scope.get<PaymentGatewayRepository>(),
            scope.get<PmlAnalytics>(),
            scope.get<PomeloSharedPrefRepo>()
        )
    }
}
