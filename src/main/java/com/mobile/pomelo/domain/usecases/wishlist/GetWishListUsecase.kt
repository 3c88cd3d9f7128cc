package com.mobile.pomelo.domain.usecases.wishlist

import com.mobile.pomelo.data.cache.WishListCache
import com.mobile.pomelo.domain.model.wishlist.WishListItem
import com.mobile.pomelo.domain.source.WishListDataSource
import io.reactivex.Single

/** The customer's wishlist; its products are marked as wishlisted in the wishlist cache. */
class GetWishListUsecase(
    private val wishListDataSource: WishListDataSource,
    private val wishListCache: WishListCache,
) {
    operator fun invoke(): Single<List<WishListItem>> =
        wishListDataSource.fetchWishList().doOnSuccess { items -> items.forEach { wishListCache.wishListProducts[it.idProduct] = true } }
}
