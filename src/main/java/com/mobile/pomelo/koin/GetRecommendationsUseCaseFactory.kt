/*
 * Builds a GetRecommendationsUseCase for Koin and hands it the ProductRepository resolved from the
 * requesting scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.kmm.data.repository.ProductRepository
import com.mobile.pomelo.kmm.data.usecase.GetRecommendationsUseCase

class GetRecommendationsUseCaseFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        it: org.koin.core.parameter.ParametersHolder
    ): Any {
        // A new use case object is constructed every time invoke runs, and the repository is
        // looked up at that moment.
        return GetRecommendationsUseCase(
            scope.get<ProductRepository>()
        )
    }
}
