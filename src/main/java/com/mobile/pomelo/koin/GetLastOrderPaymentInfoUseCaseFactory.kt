/*
 * Assembles a GetLastOrderPaymentInfoUseCase for Koin from five scope lookups: two data sources,
 * the GetCreditCardsUseCase and two mapper objects, passed positionally.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.mappers.LastOrderPaymentTypeToPaymentMethodPaymentTypeMapper
import com.mobile.pomelo.domain.mappers.PaymentMethodToDTOMapper
import com.mobile.pomelo.domain.source.OrderDataSource
import com.mobile.pomelo.domain.source.PaymentsDataSource
import com.mobile.pomelo.domain.usecases.cart.GetLastOrderPaymentInfoUseCase
import com.mobile.pomelo.domain.usecases.creditcards.GetCreditCardsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetLastOrderPaymentInfoUseCaseFactory : (Scope, ParametersHolder) -> GetLastOrderPaymentInfoUseCase {
    override fun invoke(scope: Scope, holder: ParametersHolder): GetLastOrderPaymentInfoUseCase {
        // The credit-cards use case and both mappers are resolved through Koin like the data
        // sources, so each of them needs its own binding in this scope. Any of their own
        // dependencies are resolved when they are built.
        return GetLastOrderPaymentInfoUseCase(
            scope.get<OrderDataSource>(),
            scope.get<PaymentsDataSource>(),
            scope.get<GetCreditCardsUseCase>(),
            scope.get<LastOrderPaymentTypeToPaymentMethodPaymentTypeMapper>(),
            scope.get<PaymentMethodToDTOMapper>()
        )
    }
}
