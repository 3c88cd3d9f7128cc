/*
 * Decodes a product listing, where a missing products key gives an empty list and a missing
 * id_recommendation gives null.
 */
package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductListEntity (
    @SerialName("products")
    val products: List<ProductItemEntity> = listOf(),

    @SerialName("id_recommendation")
    val idRecommendation: String? = null
)
