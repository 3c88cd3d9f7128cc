/*
 * Koin definition that assembles a WishlistItemRepository from the wishlist and product remote
 * sources, the cart repository and a wishlist cache wrapper, all resolved from the calling scope
 * by declared type.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.WishlistItemRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WishlistItemRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): Any =
        WishlistItemRepository(
            wishlistRemoteDataSource = scope.get(),
            productRemoteDataSource = scope.get(),
            cartRepository = scope.get(),
            wishlistCacheWrapper = scope.get(),
        )
}
