package com.mobile.pomelo.domain.usecases.product

import com.mobile.pomelo.data.cache.WishListCache
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.domain.source.ProductsDataSource
import io.reactivex.Single

/** One product's details for its page; its wishlist flag is kept in the wishlist cache. */
class GetProductUsecase(
    private val productsDataSource: ProductsDataSource,
    private val wishListCache: WishListCache,
) {
    data class RequestValues(val productId: Int)

    operator fun invoke(requestValues: RequestValues): Single<ProductModel> =
        productsDataSource.fetchProduct(requestValues.productId).doOnSuccess { product ->
            product.isOnWishlist?.let { wishListCache.wishListProducts[requestValues.productId] = it }
        }
}
