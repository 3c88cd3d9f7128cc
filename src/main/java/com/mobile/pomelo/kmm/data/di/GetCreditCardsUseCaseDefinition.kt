/*
 * Supplies a Koin definition that builds the credit-cards use case. Each time it is invoked, it
 * resolves the repository, preference store, analytics client and gateway factory wrapper from the
 * calling scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.base.legacy.contract.data.gateway.GatewayFactoryWrapper
import com.mobile.pomelo.kmm.data.repository.CreditCardRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.profile.domain.usecase.GetCreditCardsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetCreditCardsUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetCreditCardsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCreditCardsUseCase {
        // Each lookup is by type, so all four types must be registered in this scope or a linked
        // one. If any is missing, Koin throws and no use case is created.
        return GetCreditCardsUseCase(
            scope.get<CreditCardRepository>(),
            scope.get<PomeloSharedPrefRepo>(),
            scope.get<PmlAnalytics>(),
            scope.get<GatewayFactoryWrapper>()
        )
    }
}
