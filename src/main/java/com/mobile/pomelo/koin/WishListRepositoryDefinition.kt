/*
 * Builds a WishListRepository for Koin from a WishListApi, a WishlistItemRepository and a
 * WishListMapper, each fetched from the scope by class without a qualifier.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.api.services.WishListApi
import com.mobile.pomelo.data.mappers.WishListMapper
import com.mobile.pomelo.data.repositories.WishListRepository
import com.mobile.pomelo.kmm.data.repository.WishlistItemRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WishListRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The order is API, then item repository, then mapper. Because this depends on another
        // repository binding, WishlistItemRepository must resolve in this scope or the call
        // throws.
        return WishListRepository(
            scope.get<WishListApi>(clazz = WishListApi::class, qualifier = null, parameters = null),
            scope.get<WishlistItemRepository>(clazz = WishlistItemRepository::class, qualifier = null, parameters = null),
            scope.get<WishListMapper>(clazz = WishListMapper::class, qualifier = null, parameters = null)
        )
    }
}
