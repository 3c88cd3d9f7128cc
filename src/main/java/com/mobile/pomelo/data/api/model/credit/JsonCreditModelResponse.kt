/*
 * Gson model of a credit-balance response, with nested types for the next expiring credit; any
 * field whose key is missing stays null.
 */
package com.mobile.pomelo.data.api.model.credit

import com.google.gson.annotations.SerializedName

/**
 * Only credits is numeric; rafCredit and refundCredit arrive as strings, and referralCreditScore
 * reads referral_credit_formatted.
 */
data class JsonCreditModelResponse(
    @SerializedName("credits")
    val credits: Double? = null,
    @SerializedName("credits_formatted")
    val creditsFormatted: String? = null,
    @SerializedName("raf_credit_formatted")
    val rafCreditFormatted: String? = null,
    @SerializedName("refund_credit_formatted")
    val refundCreditFormatted: String? = null,
    @SerializedName("raf_credit")
    val rafCredit: String? = null,
    @SerializedName("refund_credit")
    val refundCredit: String? = null,
    @SerializedName("loyalty_credit_formatted")
    val loyaltyCreditFormatted: String? = null,
    @SerializedName("next_expiry")
    val nextExpiry: ExpiryCredit? = null,
    @SerializedName("referral_credit_formatted")
    val referralCreditScore: String? = null
) {
    /**
     * The expiry value is kept as an unparsed string.
     */
    data class ExpiryCredit(
        @SerializedName("expiry")
        val expiry: String? = null,
        @SerializedName("credits")
        val credits: Credits? = null
    ) {
        /**
         * Pairs a numeric amount with its display text.
         */
        data class Credits(
            @SerializedName("value")
            val value: Double? = null,
            @SerializedName("value_formatted")
            val valueFormatted: String? = null
        )
    }
}
