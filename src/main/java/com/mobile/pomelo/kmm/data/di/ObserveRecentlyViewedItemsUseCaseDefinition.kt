/*
 * Supplies a Koin definition that builds the recently viewed items use case from three
 * collaborators resolved by type out of the calling scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.ProductRepository
import com.mobile.pomelo.kmm.data.repository.WishlistItemRepository
import com.mobile.pomelo.kmm.profile.domain.usecase.product.ObserveRecentlyViewedItemsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObserveRecentlyViewedItemsUseCaseDefinition : Function2<Scope,
    ParametersHolder, ObserveRecentlyViewedItemsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ObserveRecentlyViewedItemsUseCase {
        // The order here is wishlist repository, then product repository, then preference store,
        // which differs from the import order and must match the constructor's parameter list.
        // Lookups run left to right, so the first missing type is the one that fails.
        return ObserveRecentlyViewedItemsUseCase(
            scope.get<WishlistItemRepository>(),
            scope.get<ProductRepository>(),
            scope.get<PomeloSharedPrefRepo>()
        )
    }
}
