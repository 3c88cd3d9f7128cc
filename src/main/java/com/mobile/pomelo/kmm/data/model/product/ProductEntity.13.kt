package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductEntity(
    val type: String? = null,
) {
    /**
     * Every field defaults to null, so payloads missing any key still decode.
     */
    @Serializable
    data class Prices(
        @SerialName("original_price")
        val originalPrice: Double? = null,
        @SerialName("original_price_formatted")
        val originalPriceFormatted: String? = null,
        @SerialName("discounted_price")
        val discountedPrice: Double? = null,
        @SerialName("discounted_price_formatted")
        val discountedPriceFormatted: String? = null,
        val reduction: Reduction? = null
    ) {
        /**
         * Missing keys decode to "" and 0.0, not null as elsewhere; an explicit JSON null still
         * gives null.
         */
        @Serializable
        data class Reduction(
            @SerialName("type")
            var type: String? = "",
            @SerialName("amount")
            var amount: Double? = 0.0
        )
    }
}
