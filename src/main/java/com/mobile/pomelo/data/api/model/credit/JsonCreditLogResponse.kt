/*
 * Gson model for a credit log response: a list of log entries, each holding an amount block, type
 * strings and a transaction details block. SerializedName maps the snake_case JSON keys onto these
 * properties, and every property is nullable with a null default, so a missing key leaves null.
 */
package com.mobile.pomelo.data.api.model.credit

import com.google.gson.annotations.SerializedName

/**
 * creditLogs is null, not an empty list, when the key is absent.
 */
data class JsonCreditLogResponse(
    @SerializedName("credit_logs")
    val creditLogs: List<CreditLog>? = null
) {
    /**
     * One log entry; transactionType and creditType stay raw strings with no enum mapping.
     */
    data class CreditLog(
        @SerializedName("credits")
        val credits: Credits? = null,

        @SerializedName("transaction_type")
        val transactionType: String? = null,

        @SerializedName("transaction_details")
        val transactionDetails: TransactionDetails? = null,

        @SerializedName("credit_type")
        val creditType: String? = null
    ) {
        /**
         * Holds both the raw numeric value and preformatted display strings, including a signed
         * form, plus a color string.
         */
        data class Credits(
            @SerializedName("value")
            val value: Double? = null,

            @SerializedName("value_formatted")
            val valueFormatted: String? = null,

            @SerializedName("value_formatted_with_sign")
            val valueFormattedWithSign: String? = null,

            @SerializedName("color")
            val color: String? = null
        )

        /**
         * date is kept as an unparsed string.
         */
        data class TransactionDetails(
            @SerializedName("type")
            val type: String? = null,

            @SerializedName("details")
            val details: String? = null,

            @SerializedName("order_reference")
            val orderReference: String? = null,

            @SerializedName("store_name")
            val storeName: String? = null,

            @SerializedName("date")
            val date: String? = null
        )
    }
}
