package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.presentation.presenters.cart.CartAddressPresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory: each call resolves CartSessionManager from the given scope and returns a new
 * presenter. The parameters holder is never read.
 */
class CartAddressPresenterFactory : Function2<Scope, ParametersHolder, CartAddressPresenter> {

    /**
     * Invoke the factory function with the given scope and parameters.
     *
     * @param scope The scope in which the factory is invoked.
     * @param it The parameters holder containing the parameters for the factory function.
     * @return The created CartAddressPresenter instance.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): CartAddressPresenter {
        return CartAddressPresenter(
            sessionProvider = scope.get<CartSessionManager>()
        )
    }
}
