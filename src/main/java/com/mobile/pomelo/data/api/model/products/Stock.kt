/*
 * Gson model of product stock. Absent keys keep a zero quantity and false flags, but explicit JSON
 * nulls give null.
 */
package com.mobile.pomelo.data.api.model.products

import com.google.gson.annotations.SerializedName

data class Stock(
    @SerializedName("quantity")
    val quantity: Int? = 0,
    @SerializedName("is_low_quantity")
    val isLowQuantity: Boolean? = false,
    @SerializedName("is_sold_out")
    val isSoldOut: Boolean? = false,
)
