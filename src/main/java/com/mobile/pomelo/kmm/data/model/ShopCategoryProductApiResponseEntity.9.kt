package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ShopCategoryProductApiResponseEntity {
    @Serializable
    data class Products(
        var idProduct: Int? = null
    ) {
        /**
         * JSON key "products" fills colorsProduct; total is 0 when absent, null only when sent as
         * null.
         */
        @Serializable
        data class ProductVariation(
            @SerialName("products")
            val colorsProduct: List<ColorsProduct>? = null,
            val total: Int? = 0
        ) {
            /**
             * isSelected is a var defaulting to false, so payloads without it decode as
             * unselected.
             */
            @Serializable
            data class ColorsProduct(
                @SerialName("id_product")
                val idProduct: Int? = null,
                @SerialName("pattern_image")
                val patternImage: String? = null,
                val color: String? = null,
                var isSelected: Boolean = false
            )
        }
    }

}
