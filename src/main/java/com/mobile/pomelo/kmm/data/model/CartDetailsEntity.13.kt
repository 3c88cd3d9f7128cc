package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings, summary has no default value, so the key must be present, though it
 * may be null.
 */
@Serializable
data class CartDetailsEntity(val summary: Summary?) {

    @Serializable
    data class Summary(
        private val quantity: Int? = 0,
        private val formatPrices: FormatPrices? = FormatPrices(0.0, "", 0.0, ""),
        val storeCredits: StoreCredits = StoreCredits(0.0, "", 0.0, "", 0.0, null, 0.0, null, 0.0, ""),
    ) {

        /**
         * JSON snake_case keys map through SerialName. toApplyFormatted and remainingFormatted
         * default to null, while the other text fields default to empty strings.
         */
        @Serializable
        data class StoreCredits(
            private val available: Double? = 0.0,
            @SerialName("available_formatted") private val availableFormatted: String? = "",
            private val applied: Double? = 0.0,
            @SerialName("applied_formatted") private val appliedFormatted: String? = "",
            @SerialName("to_apply") private val toApply: Double? = 0.0,
            @SerialName("to_apply_formatted") private val toApplyFormatted: String? = null,
            private val remaining: Double? = 0.0,
            @SerialName("remaining_formatted") private val remainingFormatted: String? = null,
            private val loyalty: Double? = 0.0,
            @SerialName("loyalty_formatted") private val loyaltyFormatted: String? = ""
        )

    }
}
