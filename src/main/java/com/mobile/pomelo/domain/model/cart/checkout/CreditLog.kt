/*
 * Models one credit log entry that Gson maps from snake_case JSON keys; all fields are nullable,
 * and Parcelize generates the Parcelable code that lets it pass between Android components.
 */
package com.mobile.pomelo.domain.model.cart.checkout

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditLog(
    @SerializedName("id_raf_credit_log")
    val idRafCreditLog: Int?,
    @SerializedName("credit_points")
    val creditPoints: Double?,
    @SerializedName("raf_credit")
    val rafCredit: Double?,
    @SerializedName("refund_credit")
    val refundCredit: Double?,
    @SerializedName("id_order")
    val idOrder: Int?
) : Parcelable
