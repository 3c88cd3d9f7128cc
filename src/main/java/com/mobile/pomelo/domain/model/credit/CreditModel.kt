/*
 * Immutable holder for credit amounts, with nested types for the next credits to expire; every
 * property has a default, so an instance can be built with no arguments.
 */
package com.mobile.pomelo.domain.model.credit

/**
 * The raf and refund pairs default to empty strings, while the other fields default to null.
 */
data class CreditModel(
    val credits: Double? = null,
    val creditsFormatted: String? = null,
    val rafCreditFormatted: String = "",
    val rafCredit: String = "",
    val refundCreditFormatted: String = "",
    val refundCredit: String = "",
    val loyaltyCreditFormatted: String? = null,
    val nextExpiry: ExpiryCredit? = null,
    val referralCreditScore: String? = null
) {
    data class ExpiryCredit(
        val expiry: String? = null,
        val credits: Credits? = null,
    ){
        /**
         * Pairs a numeric amount with its display string.
         */
        data class Credits(
            val value: Double? = null,
            val valueFormatted: String? = null,
        )
    }
}
