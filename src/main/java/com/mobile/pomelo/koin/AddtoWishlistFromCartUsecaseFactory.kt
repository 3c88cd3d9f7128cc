/*
 * Supplies Koin with an AddtoWishlistFromCartUsecase whose single dependency, a
 * WishlistItemRepository, is looked up in the scope passed to invoke.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.cart.AddtoWishlistFromCartUsecase
import com.mobile.pomelo.kmm.data.repository.WishlistItemRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddtoWishlistFromCartUsecaseFactory : (Scope, ParametersHolder) -> AddtoWishlistFromCartUsecase {
    override fun invoke(scope: Scope, holder: ParametersHolder): AddtoWishlistFromCartUsecase {
        // Each invoke call constructs a new use case around whatever repository the scope
        // resolves.
        return AddtoWishlistFromCartUsecase(
            scope.get<WishlistItemRepository>()
        )
    }
}
