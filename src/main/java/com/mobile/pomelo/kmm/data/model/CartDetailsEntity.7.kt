package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No defaults here, so all three keys must be present in the JSON, though each may be null.
 */
@Serializable
data class CartDetailsEntity(
    @SerialName("taxable_billing_address_id")
    val taxableBillingAddressId: Int?,
    val address: AddressEntity?,
    val items: List<Item?>?,
) {

    @Serializable
    data class Item(
        val category: Category?,
        val conditions: List<Condition?>?,
    ) {
        /**
         * Either rule may be absent.
         */
        @Serializable
        data class Condition(
            @SerialName("minimum_amount")
            val minimumAmount: MinimumAmount? = null,
            @SerialName("minimum_item")
            val minimumItems: MinimumItems? = null,
        ) {
            /**
             * Defaults apply only when a key is absent; an explicit JSON null still gives null.
             */
            @Serializable
            data class MinimumAmount(
                @SerialName("minimum_amount")
                val minimumAmount: Double? = 0.0,
                @SerialName("minimum_amount_formatted")
                val minimumAmountFormatted: String? = "",
                @SerialName("remaining_amount")
                val remainingAmount: Double? = 0.0,
                @SerialName("remaining_amount_formatted")
                val remainingAmountFormatted: String? = "",
                @SerialName("category")
                val category: Category? = null,
            )
        }
    }
}
