/*
 * Builds an AddProductToCartUsecase for Koin by resolving its cart data source, cart session
 * manager and products data source from the calling scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.source.PomeloCartDataSource
import com.mobile.pomelo.domain.source.ProductsDataSource
import com.mobile.pomelo.domain.usecases.cart.AddProductToCartUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddProductToCartUsecaseFactory : (Scope, ParametersHolder) -> AddProductToCartUsecase {
    override fun invoke(scope: Scope, holder: ParametersHolder): AddProductToCartUsecase {
        // Kotlin evaluates these arguments left to right, so a missing ProductsDataSource binding
        // shows up only after the first two lookups succeed.
        return AddProductToCartUsecase(scope.get<PomeloCartDataSource>(), scope.get<CartSessionManager>(), scope.get<ProductsDataSource>())
    }
}
