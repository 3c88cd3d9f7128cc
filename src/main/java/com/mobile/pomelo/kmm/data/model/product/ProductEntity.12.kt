package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The model key may be null.
 */
@Serializable
data class ProductEntity(
    @SerialName("model") val model: Model?
) {

    @Serializable
    data class Model(
        @SerialName("bust") val bust: Int?,
        @SerialName("height") val height: Int?,
        @SerialName("hips") val hips: Int?,
        @SerialName("size") val size: String?,
        @SerialName("waist") val waist: Int?
    )

    /**
     * Keys missing from the JSON decode to 0.0, empty strings and Reduction(); an explicit null is
     * kept as null, so trackingPrice can still be null.
     */
    @Serializable
    data class Prices(
        val originalPrice: Double? = 0.0,
        val originalPriceFormatted: String? = "",
        val discountedPrice: Double? = 0.0,
        val discountedPriceFormatted: String? = "",
        @SerialName("reduction") val reduction: Reduction? = Reduction(),
    ) {
        // The discounted price when it is positive, otherwise the original price.
        val trackingPrice: Double?
            get() = if ((discountedPrice ?: 0.0) > 0) discountedPrice else originalPrice
    }
}
