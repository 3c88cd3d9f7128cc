package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ShopCategoryProductApiResponseEntity {

    /**
     * A response without "products" decodes to an empty list, because properties with defaults are
     * optional.
     */
    var products: List<Products> = ArrayList()

    @Serializable
    class Products {
        // Private properties are still serialized under their own names, so this expects
        // "hoverImg", not "hover_img".
        private var badge: Badge? = null
        private val hoverImg: Int? = null
        private val position: Int? = null

        @Serializable
        data class Badge(
            var type: String? = "",
            var value: String? = ""
        )

        @Serializable
        data class Image(
            val cover: Int? = 0,
            @SerialName("hover_img")
            val hoverImg: Int? = 0,
            @SerialName("id_image")
            val idImage: Int? = 0,
            val position: Int? = 0
        )
    }
}
