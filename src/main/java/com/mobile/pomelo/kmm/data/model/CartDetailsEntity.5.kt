package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartDetailsEntity(
    private val orderNumber: String? = "",
    val vatExclusive: Double? = 0.0,
    private val total: CartDetailsTotalEntity? = null,
    private val variants: List<Item?>? = null
) {

    /**
     * quantity has no default, so under default Json settings a payload missing this key fails to
     * decode, while an explicit null is accepted.
     */
    @Serializable
    data class Item(
        private val quantity: Int?
    ) {
        @Serializable
        data class Attribute(
            @SerialName("id_product_attribute")
            val idProductAttribute: Int? = null,
            val selected: Boolean? = null,
            val size: String? = null,
            private val stock: Stock? = null
        ) {

            /**
             * Absent stock keys decode as not low, not sold out and quantity 0.
             */
            @Serializable
            data class Stock(
                @SerialName("is_low_quantity")
                val isLowQuantity: Boolean? = false,
                @SerialName("is_sold_out")
                val isSoldOut: Boolean? = false,
                @SerialName("quantity")
                val quantity: Int? = 0
            )
        }

    }
}
