/*
 * Holds an order's payment status decoded by kotlinx.serialization from snake_case JSON keys, with
 * amount, formatted amount, QR URI and expiry optional.
 */
package com.mobile.pomelo.kmm.data.model.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Order id, reference, acceptance flag and status have no defaults, so decoding throws when any is
 * missing from the input.
 */
@Serializable
data class OrderPaymentStatusEntity(
    val amount: Float? = null,
    @SerialName("amount_formatted")
    val amountFormatted: String? = null,
    @SerialName("id_order")
    val idOrder: Int,
    @SerialName("order_reference")
    val orderReference: String,
    @SerialName("is_payment_accepted")
    val isPaymentAccepted: Boolean,
    val status: String,
    @SerialName("qr_uri")
    val qrUri: String? = null,
    @SerialName("expires_in")
    val expireIn: Long? = null
)
