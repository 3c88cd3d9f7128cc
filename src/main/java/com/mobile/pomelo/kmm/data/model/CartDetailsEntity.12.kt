package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.Serializable

/**
 * A missing key takes the listed default, but an explicit JSON null still gives null, so callers
 * must handle both.
 */
@Serializable
class CartDetailsEntity(
    val gateways: List<Gateway>? = listOf(),
    val summary: Summary? = null,
    val config: List<Config>? = listOf(),
){

    @Serializable
    class Summary{
        /**
         * Declared in the body yet still read from JSON, since it has a backing field and an
         * initializer.
         */
        val notice: Notice? = null

        /**
         * The private voucher is still serialized.
         */
        @Serializable
        class Notice(private val voucher: Voucher? = null) {
            @Serializable
            data class Voucher(
                val persistent: Boolean? = false,
                val type: String? = "",
                val message: String? = ""
            )

            @Serializable
            data class Detail(
                val message: String? = ""
            )
        }

        /**
         * Unlike the other formatted fields, absent toApplyFormatted and remainingFormatted become
         * null, not "".
         */
        @Serializable
        class StoreCredits(
            val available: Double? = 0.0,
            val availableFormatted: String? = "",
            val applied: Double? = 0.0,
            val appliedFormatted: String? = "",
            val toApply: Double? = 0.0,
            val toApplyFormatted: String? = null,
            val remaining: Double? = 0.0,
            val remainingFormatted: String? = null,
            val loyalty: Double? = 0.0,
            val loyaltyFormatted: String? = "",
        ) {
        }

        @Serializable
        class Payment(
            val formatted: String? = null,
            val income: Double? = 0.0,
            val incomeFormatted: String? = null
        )
    }
}
