/*
 * Gson maps attributeId and quantity to the JSON keys attribute_id and quantity.
 */
package com.mobile.pomelo.domain.model.wishlist

import com.google.gson.annotations.SerializedName

data class WishListAddToCartRequestBody(
    @SerializedName("attribute_id") val attributeId: Int,
    @SerializedName("quantity") val quantity: Int
)
