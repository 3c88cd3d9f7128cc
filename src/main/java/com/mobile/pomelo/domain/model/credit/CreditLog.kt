/*
 * Immutable models for one credit log entry; absent fields default to null, to an empty string or,
 * for color, to "000000".
 */
package com.mobile.pomelo.domain.model.credit

data class CreditLog(
    val credits: Credits? = null,

    val transactionType: String? = null,

    val creditType: String = "",

    val transactionDetails: TransactionDetails? = null
) {
    /**
     * Entry kind labels kept as constants; no field in these models is checked against them.
     */
    companion object {
        const val TYPE_EARNED   = "earned"
        const val TYPE_DEDUCTED = "deducted"
        const val TYPE_PENDING  = "pending"
    }

    /**
     * Amount of an entry, as a raw number and as ready-made text.
     */
    data class Credits(
        val value: Double? = null,

        val valueFormatted: String? = null,

        val valueFormattedWithSign: String = "",

        val color: String = "000000"
    )

    data class TransactionDetails(
        val type: String? = null,
        val details: String? = null,

        val orderReference: String? = null,

        val date: String? = null,

        val storeName: String = ""
    )
}
