/*
 * Koin definition that builds a PomeloCartRepository from two cart APIs, a cart session, a use
 * case and a conditions repository, all taken from the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.repositories.PomeloCartRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PomeloCartRepositoryFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * Runtime parameters are not used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        PomeloCartRepository(
            cartApi = scope.get(),
            cartApiNext = scope.get(),
            cartSession = scope.get(),
            shouldUseApiNextEndpointUsecase = scope.get(),
            conditionsRepository = scope.get()
        )
}
