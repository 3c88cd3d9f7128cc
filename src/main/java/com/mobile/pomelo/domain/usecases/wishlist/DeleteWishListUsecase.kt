package com.mobile.pomelo.domain.usecases.wishlist

import com.mobile.pomelo.data.cache.WishListCache
import com.mobile.pomelo.domain.source.WishListDataSource
import io.reactivex.Completable

/** Takes a product off the wishlist and marks it as not wishlisted. */
class DeleteWishListUsecase(
    private val wishListDataSource: WishListDataSource,
    private val wishListCache: WishListCache,
) {
    operator fun invoke(productId: Int): Completable =
        wishListDataSource.deleteWishListItem(productId).doOnComplete {
            wishListCache.wishListProducts[productId] = false
            wishListCache.wishlistItemCache.remove(productId)
        }
}
