package com.mobile.pomelo.domain.usecases.wishlist

import com.mobile.pomelo.domain.source.WishListDataSource
import io.reactivex.Completable

/** Puts a wishlist item, in the chosen size, into the bag. */
class AddToCartWishListUsecase(private val wishListDataSource: WishListDataSource) {
    operator fun invoke(wishlistId: Int, attributeId: Int): Completable =
        wishListDataSource.addWishListItemToCart(wishlistId, attributeId)
}
