/*
 * Identifies a card network by testing the space-stripped number against each network's full-match
 * pattern in a fixed order. It can also find a network by its constant name. UNKNOWN is the
 * fallback for both lookups.
 */
package com.mobile.pomelo.kmm.base.utils

enum class CreditCardProvider(private val regex: String = "") {
    AMEX("3(4|7)[0-9]{5,13}"),
    UNION_PAY("62[0-9]{5,14}(?:[0-9]{3})?"),
    MASTERCARD("5[1-5][0-9]{5,14}"),
    VISA("4[0-9]{5,12}(?:[0-9]{3})?"),
    JCB("^(3(?:088|096|112|158|337|5(?:2[89]|[3-8][0-9]))\\d{12})$"),
    UNKNOWN;

    companion object {
        fun getProvider(cardNumber: String): CreditCardProvider {
            // Only spaces are removed, so "4111 1111 1111 1111" becomes 16 digits. That fails the
            // AMEX, union pay and Mastercard patterns and matches VISA as 4, then 12 digits, then
            // 3.
            val card = cardNumber.replace(" ", "")

            return when {
                Regex(AMEX.regex).matches(card) -> AMEX
                Regex(UNION_PAY.regex).matches(card) -> UNION_PAY
                Regex(MASTERCARD.regex).matches(card) -> MASTERCARD
                Regex(VISA.regex).matches(card) -> VISA
                Regex(JCB.regex).matches(card) -> JCB
                else -> UNKNOWN
            }
        }

        /**
         * Underscores and case are ignored, so "unionpay" and "Union_Pay" both resolve to
         * UNION_PAY.
         */
        fun getProviderByName(name: String): CreditCardProvider =
            CreditCardProvider.values().firstOrNull { provider ->
                provider.name.replace("_", "").lowercase() == name.replace("_", "").lowercase()
            } ?: UNKNOWN
    }
}
