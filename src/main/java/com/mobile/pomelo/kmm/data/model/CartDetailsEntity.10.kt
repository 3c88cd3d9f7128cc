package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CartDetailsEntity {
    /**
     * Defaults fill only keys absent from the JSON; an explicit null stays null. Only total
     * defaults to null, so a missing total differs from zero.
     */
    @Serializable
    data class Summary(
        val notice: Notice? = Notice(),
        @SerialName("store_credits")
        val storeCredits: StoreCredits? = StoreCredits(),
        @SerialName("applied_voucher")
        val appliedVoucher: AppliedVoucher? = AppliedVoucher(),
        val subtotal: Double? = 0.0,
        @SerialName("subtotal_formatted")
        val subtotalFormatted: String? = "",
        val total: Double? = null,
        @SerialName("shipping_fee")
        val shippingFee: Double? = 0.0,
        @SerialName("shipping_fee_formatted")
        val shippingFeeFormatted: String? = "",
        @SerialName("total_formatted")
        val totalFormatted: String? = ""
    )

}
