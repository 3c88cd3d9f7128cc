/*
 * Koin factory that builds a CartRepositoryImpl from a PomeloCartDataSource and a
 * CartSessionManager taken from the resolving scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.source.PomeloCartDataSource
import com.mobile.pomelo.v2.common.data.gateway.CartRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CartRepositoryDefinition : (Scope, ParametersHolder) -> CartRepositoryImpl {
    /**
     * Both types must have Koin definitions, or get throws here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = CartRepositoryImpl(
        scope.get<PomeloCartDataSource>(),
        scope.get<CartSessionManager>()
    )
}
