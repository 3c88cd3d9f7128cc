/*
 * Builds a GetProductUsecase for Koin from two dependencies resolved out of the calling scope: the
 * ProductsDataSource and the WishListCache.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.cache.WishListCache
import com.mobile.pomelo.domain.source.ProductsDataSource
import com.mobile.pomelo.domain.usecases.product.GetProductUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetProductUsecaseFactory : Function2<Scope, ParametersHolder, GetProductUsecase> {
    override operator fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): GetProductUsecase {
        // Both lookups use the default binding with no qualifier or parameters. If either is
        // missing, Koin throws before construction.
        val productsDataSource =
            scope.get<ProductsDataSource>(ProductsDataSource::class, null, null)
        val wishListCache = scope.get<WishListCache>(WishListCache::class, null, null)
        // The arguments are positional: the products source comes first, then the wish-list cache.
        return GetProductUsecase(productsDataSource, wishListCache)
    }
}
