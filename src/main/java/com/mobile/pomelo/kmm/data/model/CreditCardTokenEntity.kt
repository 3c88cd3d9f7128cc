/*
 * Serializable card-token model whose flags and nested encrypted card details map to snake_case
 * JSON keys.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The token key must be present even though null is allowed, because it has no default; absent
 * flags decode as false.
 */
@Serializable
data class CreditCardTokenEntity(
    val token: String?,
    @SerialName("payment_details") val paymentDetails: PaymentDetails? = null,
    @SerialName("is_ttb") val isTTB: Boolean? = false,
    @SerialName("check_additional_expiration") val checkAdditionalExpiration: Boolean? = false
) {
    /**
     * All fields are required and non-null, keyed by their property names.
     */
    @Serializable
    data class PaymentDetails(
        val type: String,
        val encryptedCardNumber: String,
        val encryptedExpiryMonth: String,
        val encryptedExpiryYear: String,
        val encryptedSecurityCode: String,
        val holderName: String
    )
}
