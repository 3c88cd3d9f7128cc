/*
 * Mutable Parcelable return submission: order id, returned detail lines, refund method and
 * optional bank account fields, each mapped to a snake_case JSON key by Gson.
 */
package com.mobile.pomelo.domain.model.returns.postReturn

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PostReturnModel(
    @SerializedName("details")
    var details: List<Details>? = null,
    @SerializedName("id_order")
    var idOrder: Int = 0,
    @SerializedName("refund_method")
    var refundType: String? = null,


    @SerializedName("bank_account_number")
    var bankAccountNumber: String? = null,
    @SerializedName("bank_name")
    var bankName: String? = null,
    @SerializedName("bank_account_name")
    var bankAccountName: String? = null,
    @SerializedName("bank_branch_number")
    var bankBranchNumber: String? = null
) : Parcelable {
}
