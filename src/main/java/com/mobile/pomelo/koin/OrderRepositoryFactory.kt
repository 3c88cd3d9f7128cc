/*
 * Builds an OrderRepository for Koin from an order API and a mapper.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.repositories.OrderRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OrderRepositoryFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * A new instance is constructed on every call to invoke.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        OrderRepository(
            orderApi = scope.get(),
            orderMapper = scope.get(),
        )
}
