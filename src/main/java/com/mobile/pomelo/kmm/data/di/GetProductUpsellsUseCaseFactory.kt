/*
 * Builds a GetProductUpsellsUseCase for Koin from product, carrier and wishlist-cache
 * dependencies, each resolved by type from the scope passed to invoke.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.base.legacy.contract.data.gateway.WishlistCacheWrapper
import com.mobile.pomelo.kmm.data.repository.CarrierRepository
import com.mobile.pomelo.kmm.data.repository.ProductRepository
import com.mobile.pomelo.kmm.data.usecase.GetProductUpsellsUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetProductUpsellsUseCaseFactory : Function2<Scope, ParametersHolder, GetProductUpsellsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetProductUpsellsUseCase {
        // Arguments are evaluated left to right, so a missing CarrierRepository definition
        // surfaces only after ProductRepository has already been resolved, and
        // WishlistCacheWrapper is then never requested.
        return GetProductUpsellsUseCase(scope.get<ProductRepository>(), scope.get<CarrierRepository>(), scope.get<WishlistCacheWrapper>())
    }
}
