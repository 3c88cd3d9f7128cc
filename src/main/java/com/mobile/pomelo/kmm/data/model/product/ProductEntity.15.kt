package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ProductEntity(
    private val description: String? = "",
    private val name: String? = "",
) {

    /**
     * A missing key decodes to its default, "" for text and null for ids and palettes, while an
     * explicit JSON null stays null.
     */
    @Serializable
    class Variations(
        @SerialName("id_product") val idProduct: Int? = null,
        @SerialName("id_product_associated") val idProductAssociated: Int? = null,
        @SerialName("name") val name: String? = "",
        @SerialName("display_color") val displayColor: String? = "",
        var description: String? = "",
        @SerialName("pattern_image") val patternImage: String? = "",
        @SerialName("palettes") val palettes: List<Palette>? = null,
    ) {


        /**
         * As a data class, palettes with equal fields compare equal; Variations does not.
         */
        @Serializable
        data class Palette(
            @SerialName("name") val name: String? = "",
            @SerialName("display_color") val displayColor: String? = "",
            var description: String? = "",
            @SerialName("pattern_image") val patternImage: String? = "",
        )
    }

}
