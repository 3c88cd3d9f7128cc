/*
 * Holds one order's refund breakdown as Gson reads it from JSON. The refund per payment channel
 * and the total refund arrive as preformatted strings, and each refunded product line carries its
 * quantity, size and both raw and formatted prices.
 */
package com.mobile.pomelo.data.api.model.order

import com.google.gson.annotations.SerializedName

data class JsonRefundSalesSummaryResponse(
    @SerializedName("id_order")
    val orderId: Int? = 0,
    @SerializedName("id_shop")
    val shopId: Int? = 0,
    @SerializedName("credit_card")
    val creditCard: String? = null,
    @SerializedName("hoolah")
    val hoolah: String? = null,
    @SerializedName("bank_transfer")
    val bankTransfer: String? = null,
    @SerializedName("store_credit")
    val storeCredit: String? = null,
    @SerializedName("total_refund")
    val totalRefund: String? = null,
    @SerializedName("products")
    val products: List<Products>? = null
) {
    /**
     * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor.
     * Gson starts from that, and a key missing from the JSON leaves the default 0, 0.0, null or
     * false in place.
     */
    class Products(
        @SerializedName("id_product")
        val idProduct: Int? = 0,
        @SerializedName("id_product_attribute")
        val idProductAttribute: Int? = 0,
        @SerializedName("product_name")
        val productName: String? = null,
        @SerializedName("quantity")
        val quantity: Int? = 0,
        @SerializedName("size")
        val size: String? = null,
        @SerializedName("original_price")
        val originalPrice: Double? = 0.0,
        @SerializedName("original_price_formatted")
        val originalPriceFormatted: String? = null,
        @SerializedName("discounted_price")
        val discountedPrice: Double? = 0.0,
        @SerializedName("discounted_price_formatted")
        val discountedPriceFormatted: String? = null,
        @SerializedName("is_sale")
        val isSale: Boolean = false,
        @SerializedName("cover_img")
        val coverImg: String? = null,
    )
}
