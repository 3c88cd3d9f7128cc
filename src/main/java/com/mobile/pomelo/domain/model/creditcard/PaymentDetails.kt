/*
 * Groups the card payment fields, including holder name and a type; each is a required non-null
 * string.
 */
package com.mobile.pomelo.domain.model.creditcard

data class PaymentDetails(
    val type: String,
    val encryptedCardNumber: String,
    val encryptedExpiryMonth: String,
    val encryptedExpiryYear: String,
    val encryptedSecurityCode: String,
    val holderName: String
)
