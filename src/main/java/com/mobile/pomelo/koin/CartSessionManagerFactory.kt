/*
 * Gives Koin a definition that builds a CartSessionManager from the CartSessionRepository
 * registered in the calling scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.kmm.data.repository.CartSessionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal typealias CartSessionManagerFactory =
    Function2<Scope, ParametersHolder, CartSessionManager>

/**
 * scope.get throws if no CartSessionRepository is registered, and parameters are ignored.
 */
internal val cartSessionManagerFactory: CartSessionManagerFactory = { scope, _ ->
    CartSessionManager(scope.get<CartSessionRepository>())
}
