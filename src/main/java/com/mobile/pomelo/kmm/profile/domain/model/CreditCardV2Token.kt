/*
 * Holds a serializable card token plus optional card payment details, which are read and written
 * under the JSON key payment_details and default to null when absent.
 */
package com.mobile.pomelo.kmm.profile.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditCardV2Token(
    val token: String,
    @SerialName("payment_details")
    val creditCardPaymentDetails: PaymentDetails? = null
) {
    /**
     * Card fields stay strings as received, with no decoding in this type.
     */
    @Serializable
    data class PaymentDetails(
        val type: String,
        val encryptedCardNumber: String,
        val encryptedExpiryMonth: String,
        val encryptedExpiryYear: String,
        val encryptedSecurityCode: String,
        val holderName: String,
    )
}
