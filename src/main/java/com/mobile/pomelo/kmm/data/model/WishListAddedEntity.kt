/*
 * Serializable model that reads id_wishlist_item into wishlistId, which is 0 when the JSON omits
 * that field.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WishListAddedEntity(
    @SerialName("id_wishlist_item")
    val wishlistId: Int = 0,
)
