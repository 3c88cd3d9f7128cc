package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
 * Shop category product API response with its products, their teasers and
 * its sub-categories.
 */
@Serializable
data class ShopCategoryProductApiResponseEntity(
    val products: List<Products>
) {

    @Serializable
    data class Products(
        private var discountedPriceFormatted: String?,
        private var reduction: Double?,
        private var reductionFormatted: String?,
        private var reductionType: String?,
        private var teaser: Teaser?
    ) {

        /**
         * Only discounted_price_formatted may be left out.
         */
        @Serializable
        data class Teaser(
            @SerialName("discounted_price_formatted")
            val discountedPriceFormatted: String? = null,
            @SerialName("reduction_type")
            val reductionType: String?,
            @SerialName("reduction_formatted")
            val reductionFormatted: String?,
            @SerialName("reduction")
            val reduction: Double?,
        )
    }

    /**
     * Every key may be left out; a missing id_category reads as 0, not null.
     */
    @Serializable
    data class SubCategories(
        @SerialName("id_category")
        val idCategory: Int? = 0,
        @SerialName("products")
        val products: List<Products>? = null,
        @SerialName("name")
        val name: String? = null
    )
}
