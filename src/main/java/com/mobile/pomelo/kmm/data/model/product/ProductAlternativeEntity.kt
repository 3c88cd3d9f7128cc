/*
 * Decodes a product's alternatives, and a missing alternatives key leaves the list null rather
 * than empty.
 */
package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductAlternativeEntity(
    @SerialName("alternatives")
    val productAlternatives: List<ProductAlternativeItemEntity>? = null
)
