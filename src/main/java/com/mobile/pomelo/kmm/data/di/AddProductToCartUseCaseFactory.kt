/*
 * Creates an AddProductToCartUseCase for Koin from the cart and product repositories plus
 * analytics, all resolved from the scope it is invoked with. Call-site parameters are ignored.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.base.legacy.contract.data.gateway.CartRepository
import com.mobile.pomelo.kmm.data.analytics.PomeloAnalytics
import com.mobile.pomelo.kmm.data.repository.ProductRepository
import com.mobile.pomelo.kmm.data.usecase.AddProductToCartUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddProductToCartUseCaseFactory : Function2<Scope, ParametersHolder, AddProductToCartUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddProductToCartUseCase {
        // This CartRepository is the legacy gateway type, distinct from the data.repository
        // CartRepository that TrackFbAddToBagEventUseCaseFactory resolves, so each is looked up by
        // its own definition.
        return AddProductToCartUseCase(scope.get<CartRepository>(), scope.get<ProductRepository>(), scope.get<PomeloAnalytics>())
    }
}
