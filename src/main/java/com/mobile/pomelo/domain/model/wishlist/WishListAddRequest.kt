/*
 * Carries one product id, which Gson writes under the JSON key id_product.
 */
package com.mobile.pomelo.domain.model.wishlist

import com.google.gson.annotations.SerializedName

data class WishListAddRequest(
    @SerializedName("id_product") val productId: Int
)
