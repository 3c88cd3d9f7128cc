package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both parts default to null, so a payload missing either one still decodes.
 */
@Serializable
data class CartDetailsEntity(
    val cart: Cart? = null,
    val summary: Summary? = null
) {
    /**
     * An absent key falls back to 0.0 or an empty string, but an explicit JSON null still decodes
     * to null, so readers must handle both.
     */
    @Serializable
    data class Summary(
        val cartTotalAmount: Double? = 0.0,
        @SerialName("cart_total_formatted")
        val cartTotalFormatted: String? = "",
        val baseSubTotal: Double? = 0.0,
        val baseTaxAmount: Double? = 0.0,
        val baseToShipTotalAmount: Double? = 0.0,
        val baseToShipTotalFormatted: String? = "",
        @SerialName("cart_total_saved_base_amount")
        val cartTotalSavedBaseAmount: Double? = 0.0,
        @SerialName("cart_total_saved_base_amount_formatted")
        val cartTotalSavedBaseAmountFormatted: String? = "",
        @SerialName("shipping_fee")
        val shippingFee: Double? = 0.0,
        val appliedVoucher: AppliedVoucher? = null,
        val notice: Notice? = null
    ) {
        @Serializable
        data class AppliedVoucher(
            val code: String? = "",
            val discount: Double? = 0.0,
            @SerialName("discount_formatted")
            val discountFormatted: String? = ""
        )


        /**
         * Each notice kind is optional on its own; any of them may be null.
         */
        @Serializable
        data class Notice(
            val voucher: Voucher? = null,
            val shipping: Detail? = null,
            val gift: Detail? = null
        )
    }

}
