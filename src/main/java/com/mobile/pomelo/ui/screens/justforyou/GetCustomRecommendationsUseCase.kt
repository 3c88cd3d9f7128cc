/*
 * Fetches personalized products and stores each successful result in the wish-list cache before
 * passing it on to the subscriber.
 */
package com.mobile.pomelo.ui.screens.justforyou

import com.mobile.pomelo.data.cache.WishListCache
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.source.ProductsDataSource
import io.reactivex.Single

class GetCustomRecommendationsUseCase(
    private val productsRepository: ProductsDataSource,
    private val wishListCache: WishListCache
) {
    operator fun invoke(): Single<List<Product>> {
        // A failed fetch leaves the cache untouched.
        return productsRepository.fetchPersonalizedProducts()
            .doOnSuccess { products -> wishListCache.set(products) }
    }
}
