/*
 * Holds a parsed payment confirmation for an order; all fields are nullable without defaults, so
 * any absent JSON field arrives as null.
 */
package com.mobile.pomelo.data.api.model.paymentconfirm

import com.google.gson.annotations.SerializedName

data class JsonSolvilixPaymentConfirmResponse(
        @SerializedName("id_order") val idOrder: String?,
        @SerializedName("order_reference") val orderReference: String?,
        @SerializedName("is_payment_accepted") val isPaymentAccepted: Boolean?,
        @SerializedName("status") val status: String?
)
