/*
 * Builds a GetSimilarProductsUsecase for Koin. It resolves the ProductsDataSource and the
 * WishListCache from the calling scope and passes them into the use case.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.cache.WishListCache
import com.mobile.pomelo.domain.source.ProductsDataSource
import com.mobile.pomelo.domain.usecases.product.GetSimilarProductsUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetSimilarProductsUsecaseFactory : Function2<Scope, ParametersHolder, GetSimilarProductsUsecase> {
    override operator fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): GetSimilarProductsUsecase {
        // Each lookup takes the default unqualified binding without parameters. A missing
        // definition for either type throws.
        val productsDataSource =
            scope.get<ProductsDataSource>(ProductsDataSource::class, null, null)
        val wishListCache = scope.get<WishListCache>(WishListCache::class, null, null)
        // The constructor order is products source first and wish-list cache second.
        return GetSimilarProductsUsecase(productsDataSource, wishListCache)
    }
}
