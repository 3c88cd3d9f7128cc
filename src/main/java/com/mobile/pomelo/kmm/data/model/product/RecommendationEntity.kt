/*
 * Models a recommendations payload for kotlinx.serialization: a nullable list of groups, each with
 * products, categories, a type and an optional see-more link.
 */
package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecommendationEntity(
    @SerialName("recommendations")
    val recommendations: List<RecommendationEntity.Recommendation>? = null
) {
    @Serializable
    data class Recommendation(
        val products: List<ProductItemEntity>? = null,
        val type: String? = "",
        val categories: List<Categories>? = null,
        val cta: CtaSeeMore? = null
    ) {
        /**
         * Missing id_category or total_products decode as 0, but an explicit JSON null stays null.
         */
        @Serializable
        data class CtaSeeMore(
            @SerialName("id_category")
            val idCategory: Int? = 0,
            @SerialName("total_products")
            val totalProducts: Int? = 0
        )
    }
}
