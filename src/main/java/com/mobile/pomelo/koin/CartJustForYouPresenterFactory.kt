/*
 * Creates a CartJustForYouPresenter wired to the cart session manager and the just-for-you use
 * case, both taken from the calling Koin scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.usecases.cart.GetJustForYouUseCase
import com.mobile.pomelo.ui.screens.cart.CartJustForYouPresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
class CartJustForYouPresenterFactory : Function2<Scope, ParametersHolder, CartJustForYouPresenter> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): CartJustForYouPresenter {
        // The session manager is resolved first, and a missing definition for either type makes
        // Scope.get throw before any presenter exists.
        return CartJustForYouPresenter(
            cartSessionManager = scope.get<CartSessionManager>(),
            getJustForYouUseCase = scope.get<GetJustForYouUseCase>()
        )
    }
}
