/*
 * Builds a CartBadgePresenter for Koin by resolving its cart-count use case from the calling
 * scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.cart.GetCartCountUsecase
import com.mobile.pomelo.ui.screens.cart.badge.CartBadgePresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
class CartBadgePresenterFactory : Function2<Scope, ParametersHolder, CartBadgePresenter> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): CartBadgePresenter {
        // Scope.get throws if no GetCartCountUsecase definition is reachable, so no presenter is
        // built.
        return CartBadgePresenter(
            getCartCountUsecase = scope.get<GetCartCountUsecase>()
        )
    }
}
