/*
 * Holds a cart summary that Gson maps from JSON fields and that is passed between Android
 * components as a Parcelable. It carries an item total, product entries with optional stock, and
 * cart metadata.
 */
package com.mobile.pomelo.domain.model.cart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartBadge(
    @SerializedName("total_items") val totalItems: Int? = 0,
    @SerializedName("products") val products: List<Product>? = emptyList(),
    @SerializedName("metadata") val metadata: Metadata? = null
) : Parcelable {

    /**
     * Needs both ids to match, so asking for (5, 0) skips an entry with product 5 and attribute 2;
     * returns null when nothing matches or products is null.
     */
    fun getProduct(idProduct: Int, idProductAttribute: Int): Product? =
        this.products?.firstOrNull { it.idProduct == idProduct && it.idProductAttribute == idProductAttribute }

    @Parcelize
    data class Metadata(
        @SerializedName("id_cart") val idCart: Int
    ) : Parcelable

    @Parcelize
    data class Product(
        @SerializedName("id_product") val idProduct: Int,
        @SerializedName("id_product_attribute") val idProductAttribute: Int,
        @SerializedName("quantity") var quantity: Int,
        @SerializedName("stock") val stock: Stock? = null
    ) : Parcelable

    @Parcelize
    data class Stock(
        @SerializedName("is_low_stock") val isLowQuantity: Boolean? = false,
        @SerializedName("quantity") val quantity: Int? = 0
    ) : Parcelable

}
