/*
 * Serializable payload pairing a product, its size attribute and a quantity, all nullable; the
 * first two use snake_case keys.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WishlistV6RequestEntity(
    @SerialName("id_product")
    val productId: Int?,
    @SerialName("attribute_id")
    val productSizeAttributeId: Int?,
    val quantity: Int?
)
