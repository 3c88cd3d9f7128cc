/*
 * Wish list item request body for kotlinx.serialization, mapping each property to a snake_case
 * JSON key.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only attributeId has no default, so callers must pass it, even if null.
 */
@Serializable
data class WishListRequestEntity(
    @SerialName("id_product_attribute") val attributeId: Int?,
    val quantity: Int? = null,
    @SerialName("id_wishlist_item") val wishListId: Int? = null,
    @SerialName("id_product") val productId: Int? = null
)
