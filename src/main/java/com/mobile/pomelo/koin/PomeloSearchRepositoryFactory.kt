/*
 * Koin definition that assembles a PomeloSearchRepository from remote config, a model converter,
 * JSON cache data, a product API and a search helper.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.repositories.PomeloSearchRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PomeloSearchRepositoryFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * All five come from the given scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        PomeloSearchRepository(
            remoteConfig = scope.get(),
            modelConverter = scope.get(),
            jsonCacheData = scope.get(),
            productApi = scope.get(),
            searchHelper = scope.get()
        )
}
