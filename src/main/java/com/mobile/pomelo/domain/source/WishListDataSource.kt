/*
 * Covers the wish list lifecycle: fetch its items, add one by product id, delete one by product
 * id, and move an item into the cart.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.wishlist.WishListItem
import com.mobile.pomelo.domain.model.wishlist.WishListPostResponseBody
import io.reactivex.Completable
import io.reactivex.Single

interface WishListDataSource {
    fun fetchWishList(): Single<List<WishListItem>>
    fun deleteWishListItem(productId: Int): Completable
    fun postToWishList(productId: Int): Single<WishListPostResponseBody>
    /**
     * Identifies the item by wishlistId rather than productId, together with the chosen attribute.
     */
    fun addWishListItemToCart(wishlistId: Int, attributeId: Int): Completable
}
