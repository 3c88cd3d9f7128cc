/*
 * Builds a GetLastOrdersPhoneNumberUseCase for Koin by resolving the OrderDataSource from the
 * calling scope and passing it to the use case.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.OrderDataSource
import com.mobile.pomelo.domain.usecases.cart.GetLastOrdersPhoneNumberUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetLastOrdersPhoneNumberUseCaseFactory : Function2<Scope, ParametersHolder, GetLastOrdersPhoneNumberUseCase> {
    override operator fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): GetLastOrdersPhoneNumberUseCase {
        // Null qualifier and parameters select the default OrderDataSource binding. Koin throws if
        // nothing is bound for that type.
        val orderDataSource =
            scope.get<OrderDataSource>(OrderDataSource::class, null, null)
        return GetLastOrdersPhoneNumberUseCase(orderDataSource)
    }
}
