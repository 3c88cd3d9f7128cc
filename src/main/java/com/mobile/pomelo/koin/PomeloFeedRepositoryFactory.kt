/*
 * Creates a PomeloFeedRepository for Koin from a feeds API, a mapper and a preferences client.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.repositories.PomeloFeedRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PomeloFeedRepositoryFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * Each invocation yields a fresh repository instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        PomeloFeedRepository(
            feedsApi = scope.get(),
            mapper = scope.get(),
            preferencesClient = scope.get()
        )
}
