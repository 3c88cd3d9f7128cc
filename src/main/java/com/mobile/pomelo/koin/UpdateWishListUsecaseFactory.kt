/*
 * Builds an UpdateWishListUsecase for Koin from the wish-list data source and the WishListCache in
 * the calling scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.cache.WishListCache
import com.mobile.pomelo.domain.source.WishListDataSource
import com.mobile.pomelo.domain.usecases.wishlist.UpdateWishListUsecase

class UpdateWishListUsecaseFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        it: org.koin.core.parameter.ParametersHolder
    ): Any {
        // GetCustomRecommendationsUseCaseFactory also requests WishListCache, so both use cases
        // get whatever instance Koin supplies for that type.
        return UpdateWishListUsecase(
            scope.get<WishListDataSource>(),
            scope.get(WishListCache::class)
        )
    }
}
