/*
 * Holds a cart badge payload read with kotlinx.serialization: the item total, one entry per
 * product with its stock, and the cart id, plus a lookup of one product entry by its ids.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartBadgeEntity(
    @SerialName(value = "total_items")
    val totalItems: Int? = 0,
    val products: List<ProductEntity>? = emptyList(),
    val metadata: MetadataEntity? = null
) {

    @Serializable
    data class ProductEntity(
        @SerialName(value = "id_product")
        val idProduct: Int = 0,
        @SerialName(value = "id_product_attribute")
        val idProductAttribute: Int = 0,
        var quantity: Int = 0,
        val stock: StockEntity? = null
    )

    @Serializable
    data class StockEntity(
        @SerialName(value = "is_low_stock")
        val isLowQuantity: Boolean? = false,
        val quantity: Int? = 0
    )

    @Serializable
    data class MetadataEntity(
        @SerialName(value = "id_cart")
        val idCart: Int = 0
    )

    /**
     * Matches on both ids together, so the same product with another attribute id is a separate
     * entry; returns the first match, or null when the list is null or nothing matches.
     */
    fun getProduct(idProduct: Int, idProductAttribute: Int): ProductEntity? {
        return products?.firstOrNull { it.idProduct == idProduct && it.idProductAttribute == idProductAttribute }
    }
}
