/*
 * Holds one returnable order line as Gson parses it from JSON, with each snake_case key bound to
 * its field through @SerializedName. Most prices come both as a Double and as a preformatted
 * String, so display code can show the string without formatting the number.
 */
package com.mobile.pomelo.data.api.model.returns

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null, and callers must
 * handle null for ids, quantities and prices.
 */
data class ReturnableOrderDetails(
    @SerializedName("id_order_detail")
    val idOrderDetail: Int?,
    @SerializedName("id_product")
    val idProduct: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("product_quantity")
    val productQuantity: Int?,
    @SerializedName("voucher_discount")
    val voucherDiscount: Double?,
    @SerializedName("item_discount")
    val itemDiscount: Double?,
    @SerializedName("unit_price_tax_incl")
    val unitPriceTaxIncl: Double?,
    @SerializedName("size")
    val size: String?,
    @SerializedName("cover_img")
    val coverImg: String?,
    @SerializedName("unit_price_tax_incl_formatted")
    val unitPriceTaxInclFormatted: String?,
    @SerializedName("total_price_paid")
    val totalPricePaid: Double?,
    @SerializedName("total_price_paid_formatted")
    val totalPricePaidFormatted: String?,
    @SerializedName("unit_price_paid")
    val unitPricePaid: Double?,
    @SerializedName("unit_price_paid_formatted")
    val unitPricePaidFormatted: String?,
    @SerializedName("is_sale_product")
    val isSaleProduct: Boolean?,
    @SerializedName("product_type")
    val productType: String?
)
