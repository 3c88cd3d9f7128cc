/*
 * Wraps a cart count state from the cart session repository and a cart-opening callback into a
 * Compose provided value for the cart button environment local. Because the class is a function
 * type, callers can use an instance wherever a provider lambda is expected.
 */
package com.mobile.pomelo.v2.common.ui.localprovider

import androidx.compose.runtime.ProvidedValue

import com.mobile.pomelo.CommonRouter
import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.kmm.data.repository.CartSessionRepository
import com.mobile.pomelo.v2.common.ui.compose.CartButtonEnvironment
import com.mobile.pomelo.v2.common.ui.compose.localCartButtonEnvironment

@ExcludeFromJacocoGeneratedReport
class CartButtonEnvironmentLocalProvider(
    private val cartSessionRepository: CartSessionRepository,
    private val commonRouter: CommonRouter
) : () -> ProvidedValue<CartButtonEnvironment?> {
    /**
     * Each call builds a new environment, and the callback does nothing until the button passes it
     * a context.
     */
    override fun invoke(): ProvidedValue<CartButtonEnvironment?> {
        return localCartButtonEnvironment.provides(
            CartButtonEnvironment(
                cartCountState = cartSessionRepository.cartCountState,
                openCart = { context -> commonRouter.openCart(context) }
            )
        )
    }
}
