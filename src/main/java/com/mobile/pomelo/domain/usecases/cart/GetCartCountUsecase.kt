package com.mobile.pomelo.domain.usecases.cart

import com.mobile.pomelo.domain.cart.CartSessionManager
import io.reactivex.Observable

/**
 * The number of items in the bag, emitted now and on every change.
 */
class GetCartCountUsecase(private val cartSessionManager: CartSessionManager) {
    operator fun invoke(): Observable<Int> = cartSessionManager.observeCartCount()
}
