/*
 * Decodes a product search JSON response with kotlinx.serialization, renaming the snake_case keys
 * and queryID, and using null or empty defaults for absent keys.
 */
package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchProductApiResponseEntity(
    val products: List<ProductItemEntity>? = null,
    val facets: Facets? = null,
    @SerialName("quick_sizes") var quickSizes: List<String>? = emptyList(),
    val totalHits: Int? = null,
    @SerialName("queryID") val queryId: String? = null,
    val index: String? = null,
) {
    /**
     * Each facet maps a value to an Int; an absent facet key decodes to an empty map, not null.
     */
    @Serializable
    data class Facets(
        val color: Map<String, Int> = emptyMap(),
        @SerialName("available_sizes") val availableSizes: Map<String, Int> = emptyMap(),
        @SerialName("default_category") val defaultCategory: Map<String, Int> = emptyMap(),
    )
}
