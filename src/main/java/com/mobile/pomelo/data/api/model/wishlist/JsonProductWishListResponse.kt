/*
 * Carries the wishlist item id that Gson reads from a wishlist response; constructed without an
 * argument, the id is 0.
 */
package com.mobile.pomelo.data.api.model.wishlist

import com.google.gson.annotations.SerializedName

data class JsonProductWishListResponse
constructor(@SerializedName("id_wishlist_item")
            val wishlistId : Int = 0){
    override fun toString(): String {
        return "JsonProductWishListResponse(wishlistId=$wishlistId)"
    }
}
