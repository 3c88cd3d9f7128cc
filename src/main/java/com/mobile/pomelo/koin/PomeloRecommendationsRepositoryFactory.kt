/*
 * Builds a PomeloRecommendationsRepository for Koin from a recommendations API and a model
 * converter.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.repositories.PomeloRecommendationsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PomeloRecommendationsRepositoryFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * The second argument, named defition, is never read, so only the scope supplies dependencies.
     */
    override fun invoke(scope: Scope, defition: ParametersHolder): Any =
        PomeloRecommendationsRepository(
            recommendationsApi = scope.get(),
            modelConverter = scope.get()
        )
}
