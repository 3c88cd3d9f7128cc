package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so with default Json settings every key must be present, though it may
 * be null.
 */
@Serializable
data class ProductEntity(
    val description: String?,
    @SerialName("id_product")
    val idProduct: Int?,
    val name: String?,
    val stock: Stock?,
) {
    /**
     * Defaults apply only to absent keys; an explicit JSON null still gives null.
     */
    @Serializable
    data class Stock(
        @SerialName("quantity")
        val quantity: Int? = 0,
        @SerialName("is_low_quantity")
        val isLowQuantity: Boolean? = false,
        @SerialName("is_sold_out")
        val isSoldOut: Boolean? = false,
    )

    /**
     * Absent palettes yields null, not an empty list.
     */
    @Serializable
    data class Variations(
        @SerialName("id_product")
        val idProduct: Int? = 0,
        @SerialName("id_product_associated")
        val idProductAssociated: Int? = 0,
        @SerialName("name")
        val name: String? = "",
        @SerialName("display_color")
        val displayColor: String? = "",
        @SerialName("description")
        var description: String? = "",
        @SerialName("pattern_image")
        val patternImage: String? = "",
        @SerialName("palettes")
        val palettes: List<Palette>? = null,
    )

}
