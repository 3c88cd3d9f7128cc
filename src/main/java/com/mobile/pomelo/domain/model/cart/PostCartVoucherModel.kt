/*
 * The request body that carries a voucher code, serialized as voucher_code.
 */
package com.mobile.pomelo.domain.model.cart

import com.google.gson.annotations.SerializedName

data class PostCartVoucherModel(
    @SerializedName("voucher_code")
    val voucherCode: String? = ""
)
