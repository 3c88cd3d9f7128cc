/*
 * Holds a parsed payment-methods reply: optional methods plus an optional warning, where each
 * method may nest child methods of the same type as a tree.
 */
package com.mobile.pomelo.data.api.model.payment

import com.google.gson.annotations.SerializedName

data class JsonPaymentMethodsResponse(
    @SerializedName("payment_methods") val paymentMethods: List<PaymentMethod>? = listOf(),
    @SerializedName("warning_message") val warningMessage: String? = null
) {
    /**
     * All parameters have defaults, so absent JSON fields keep them, while an explicit JSON null
     * still yields null.
     */
    data class PaymentMethod(
        val type: String? = "",
        @SerializedName("description_1") val description1: String? = "",
        @SerializedName("description_2") val description2: String? = "",
        val note: String? = "",
        val children: List<PaymentMethod>? = listOf(),
        @SerializedName("active") val isActive: Boolean = false,
        @SerializedName("is_selectable") val isSelectable: Boolean = false
    )
}
