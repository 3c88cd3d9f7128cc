/*
 * Gson maps the response's id_wishlist_item key into wishlistId, which stays 0 when absent.
 */
package com.mobile.pomelo.domain.model.wishlist

import com.google.gson.annotations.SerializedName

data class WishListPostResponseBody(
    @SerializedName("id_wishlist_item")
    val wishlistId: Int = 0
)
