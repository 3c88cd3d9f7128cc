/*
 * Refund record for one return slip, filled from JSON by Gson and Parcelable so it can be passed
 * in an Intent or Bundle.
 */
package com.mobile.pomelo.domain.model.returns

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a missing JSON key leaves that field null; cash has no
 * SerializedName and maps to the key "cash".
 */
@Parcelize
data class ReturnSlip(
    @SerializedName("id_order_slip")
    val slipId: Int?,

    @SerializedName("amount_refunded")
    val refundedAmount: Double?,

    @SerializedName("refund_status")
    val refundStatus: String?,

    @SerializedName("bank_transfer")
    val transferredAmount: Double?,

    val cash: Double?,

    @SerializedName("credit_card")
    val creditCardNumber: Double?,

    @SerializedName("raf_credit")
    val rafCredit: Double?,

    @SerializedName("refund_credit")
    val refundedCredits: Double?,

    @SerializedName("transaction_id")
    val transactionId: String?,

    @SerializedName("date_paid")
    val paymentDate: String?
) : Parcelable
