/*
 * Supplies Koin with a GetCustomRecommendationsUsecase whose only dependency, the
 * ProductRepository, is looked up in the invoking scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.ProductRepository
import com.mobile.pomelo.kmm.data.usecase.GetCustomRecommendationsUsecase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetCustomRecommendationsUsecaseFactory : Function2<Scope, ParametersHolder, GetCustomRecommendationsUsecase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCustomRecommendationsUsecase {
        // Koin's get throws when no ProductRepository definition is visible from this scope, so
        // creation fails rather than yielding a use case without a repository.
        return GetCustomRecommendationsUsecase(scope.get<ProductRepository>())
    }
}
