/*
 * Holds a card token, optional encrypted payment details and two flags that default to false, with
 * Gson mapping the snake_case JSON keys.
 */
package com.mobile.pomelo.data.api.model.creditcard

import com.google.gson.annotations.SerializedName

data class JsonCreditCardToken(
    val token: String?,
    @SerializedName("payment_details") val paymentDetails: PaymentDetails? = null,
    @SerializedName("is_ttbh") val isTTBH: Boolean = false,
    @SerializedName("check_additional_expiration")
    val checkAdditionalExpiration: Boolean = false
)
