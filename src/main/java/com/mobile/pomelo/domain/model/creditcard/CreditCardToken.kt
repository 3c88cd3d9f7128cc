/*
 * Holds a card token with optional payment details; Gson maps both extras to snake_case keys,
 * defaulting to null and false.
 */
package com.mobile.pomelo.domain.model.creditcard

import com.google.gson.annotations.SerializedName

data class CreditCardToken(
    val token: String?,
    @SerializedName("payment_details") val paymentDetails: PaymentDetails? = null,
    @SerializedName("is_ttbh") val isTTBH: Boolean = false
)
