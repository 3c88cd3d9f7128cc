/*
 * Fetches products similar to one product and hands the whole list to the wishlist cache before
 * the caller receives it.
 */
package com.mobile.pomelo.domain.usecases.product

import com.mobile.pomelo.data.cache.WishListCache
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.source.ProductsDataSource
import io.reactivex.Single

/** Products like the given one; their wishlist flags are kept in the wishlist cache. */
class GetSimilarProductsUsecase(
    private val productsDataSource: ProductsDataSource,
    private val wishListCache: WishListCache,
) {
    /**
     * limit defaults to LIMIT when the caller gives none.
     */
    data class RequestValue(val productId: Int, val limit: Int = LIMIT)

    /**
     * doOnSuccess updates the cache before subscribers get the list, and an error leaves the cache
     * untouched.
     */
    operator fun invoke(requestValue: RequestValue): Single<List<Product>> =
        productsDataSource.getSimilarProducts(requestValue.productId, requestValue.limit).doOnSuccess(wishListCache::set)

    companion object {
        const val LIMIT = 20
    }
}
