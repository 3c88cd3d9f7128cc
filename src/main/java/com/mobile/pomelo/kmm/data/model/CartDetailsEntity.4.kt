package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "items" key leaves this null rather than empty, and entries may themselves be null.
 */
@Serializable
data class CartDetailsEntity(
    val items: List<Item?>? = null
) {
    /**
     * Defaults apply only to absent keys; an explicit JSON null still decodes as null.
     * "is_returnable" alone is non-nullable, so a null there fails decoding unless input values
     * are coerced.
     */
    @Serializable
    data class Item(
        @SerialName("attributes")
        val attributes: List<Attribute?>? = emptyList(),
        @SerialName("badge")
        val badge: Badge? = Badge(),
        @SerialName("category")
        val category: Category? = Category(),
        @SerialName("condition")
        val condition: Condition? = Condition(),
        @SerialName("id_product")
        val idProduct: Int? = 0,
        @SerialName("image")
        val image: Image? = Image(),
        @SerialName("is_available")
        val isAvailable: Boolean? = false,
        @SerialName("is_sale")
        val isSale: Boolean? = false,
        @SerialName("is_returnable")
        val isReturnable: Boolean = false,
        @SerialName("link_rewrite")
        val linkRewrite: String? = "",
        @SerialName("name")
        val name: String? = "",
        @SerialName("prices")
        val prices: Prices? = Prices(),
        @SerialName("quantity")
        val quantity: Int? = 0,
        @SerialName("type")
        val type: String? = "",
        @SerialName("max_quantity")
        val maxQuantity: Int? = 0
    ) {
        /**
         * An absent "stock" key yields a default Stock, not null.
         */
        @Serializable
        data class Attribute(
            @SerialName("id_product_attribute")
            val idProductAttribute: Int? = 0,
            @SerialName("selected")
            val selected: Boolean? = false,
            @SerialName("size")
            val size: String? = "",
            @SerialName("stock")
            val stock: Stock? = Stock()
        )
    }
}
