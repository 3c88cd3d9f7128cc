/*
 * Builds a GetOrderHistoryUsecase for Koin by looking up the OrderDataSource in the calling scope
 * and injecting it into the use case.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.OrderDataSource
import com.mobile.pomelo.domain.usecases.orders.GetOrderHistoryUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetOrderHistoryUsecaseFactory : Function2<Scope, ParametersHolder, GetOrderHistoryUsecase> {
    override operator fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): GetOrderHistoryUsecase {
        // The default unqualified binding is resolved without parameters, and a missing definition
        // throws.
        val orderDataSource =
            scope.get<OrderDataSource>(OrderDataSource::class, null, null)
        return GetOrderHistoryUsecase(orderDataSource)
    }
}
