/*
 * Serializable category record that maps snake_case JSON keys onto its properties.
 */
package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field has a default, so keys missing from the input still decode.
 */
@Serializable
data class Categories(
    @SerialName("id_category")
    val idCategory: Int? = 0,
    val name: String? = "",
    val image: String? = "",
    @SerialName("total_products")
    val totalProducts: Int? = 0
)
