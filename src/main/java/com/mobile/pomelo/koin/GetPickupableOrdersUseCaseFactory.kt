/*
 * Builds a GetPickupableOrdersUseCase for Koin by resolving the OrderDataSource from the calling
 * scope and injecting it through the constructor.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.OrderDataSource
import com.mobile.pomelo.domain.usecases.orders.GetPickupableOrdersUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetPickupableOrdersUseCaseFactory : Function2<Scope, ParametersHolder, GetPickupableOrdersUseCase> {
    override operator fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): GetPickupableOrdersUseCase {
        // The default unqualified OrderDataSource binding is resolved without parameters, and it
        // throws when undefined.
        val orderDataSource =
            scope.get<OrderDataSource>(OrderDataSource::class, null, null)
        return GetPickupableOrdersUseCase(orderDataSource)
    }
}
