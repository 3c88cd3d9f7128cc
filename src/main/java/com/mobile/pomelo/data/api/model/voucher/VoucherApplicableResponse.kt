/*
 * Holds the server's verdict on whether a voucher applies, parsed by Gson.
 */
package com.mobile.pomelo.data.api.model.voucher

import com.google.gson.annotations.SerializedName

data class VoucherApplicableResponse(
    @SerializedName("is_voucher_applicable")
    val isVoucherApplicable: Boolean?
)
