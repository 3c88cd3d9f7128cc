/*
 * Holds one Gson-mapped entry pairing a customer group ID with a voucher code, each defaulting to
 * an empty string.
 */
package com.mobile.pomelo.kmm.data.model

import com.google.gson.annotations.SerializedName

data class SkinnyBannerModel(
    @SerializedName("customer_group_id") var customerGroupID: String = "",
    @SerializedName("voucher_code") var voucherCode: String = ""
)
