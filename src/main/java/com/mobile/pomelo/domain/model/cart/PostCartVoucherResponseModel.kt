/*
 * Holds the result of applying a voucher to the cart, with JSON keys mapped through Gson
 * annotations.
 */
package com.mobile.pomelo.domain.model.cart

import com.google.gson.annotations.SerializedName

/**
 * voucherRejected has no SerializedName, so Gson matches it by its own field name.
 */
data class PostCartVoucherResponseModel(
    @SerializedName("discount") val discount: Double? = 0.0,
    @SerializedName("error") val error: String = "",
    @SerializedName("free_shipping") val freeShipping: Int? = 0,
    @SerializedName("load_time") val loadTime: String? = "",
    @SerializedName("status") val status: Int? = 0,
    @SerializedName("error_code") val errorCode: String? = "",
    val voucherRejected: Boolean = false
)
