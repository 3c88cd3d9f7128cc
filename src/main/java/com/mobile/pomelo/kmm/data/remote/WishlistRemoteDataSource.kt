/*
 * Declares the suspending remote calls for the wishlist: fetching it, adding and updating items,
 * removing them, and moving an item into the cart.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.model.WishListAddedEntity
import com.mobile.pomelo.kmm.data.model.WishlistEntity

interface WishlistRemoteDataSource {
    suspend fun fetchWishList(): WishlistEntity
    /**
     * Callers using this interface type get quantity 1 when they omit it, and overriding
     * implementations inherit that default.
     */
    suspend fun addWishListItemToCart(wishlistId: Int, attributeId: Int, quantity: Int = 1)
    suspend fun updateWishListItem(
        wishlistId: Int,
        productId: Int,
        attributeId: Int?,
        quantity: Int?
    )

    suspend fun postToWishList(
        productId: Int,
        sizeAttributeId: Int?,
        quantity: Int?
    ): WishListAddedEntity

    //This will remove item from wishlist
    suspend fun deleteWishListItem(productId: Int, type: String)
}
