/*
 * Creates a GetCustomRecommendationsUseCase for Koin from two scope lookups: the products data
 * source and the wish-list cache.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.cache.WishListCache
import com.mobile.pomelo.domain.source.ProductsDataSource
import com.mobile.pomelo.ui.screens.justforyou.GetCustomRecommendationsUseCase

class GetCustomRecommendationsUseCaseFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        it: org.koin.core.parameter.ParametersHolder
    ): Any {
        // Arguments are positional, so the lookup order must match the use case constructor: data
        // source first, cache second.
        return GetCustomRecommendationsUseCase(
            scope.get<ProductsDataSource>(),
            scope.get(WishListCache::class)
        )
    }
}
