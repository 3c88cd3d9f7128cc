package com.mobile.pomelo.domain.usecases.wishlist

import com.mobile.pomelo.data.cache.WishListCache
import com.mobile.pomelo.domain.source.WishListDataSource
import io.reactivex.Completable

/** Puts a product on the wishlist or takes it off, and records the new flag in the cache. */
class UpdateWishListUsecase(
    private val wishListDataSource: WishListDataSource,
    private val wishListCache: WishListCache,
) {
    operator fun invoke(productId: Int, addToWishlist: Boolean): Completable =
        if (addToWishlist) {
            wishListDataSource.postToWishList(productId).ignoreElement()
        } else {
            wishListDataSource.deleteWishListItem(productId).doOnComplete { wishListCache.wishlistItemCache.remove(productId) }
        }.doOnComplete { wishListCache.wishListProducts[productId] = addToWishlist }
}
