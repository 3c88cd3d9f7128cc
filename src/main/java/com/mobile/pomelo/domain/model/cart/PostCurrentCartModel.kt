/*
 * Describes the cart update request, carrying optional shipping and payment tokens plus
 * store-credit and pay-at-store flags. Every field is nullable and defaults to null.
 */
package com.mobile.pomelo.domain.model.cart

import com.google.gson.annotations.SerializedName

/**
 * The fields are var, so callers can fill in a request step by step before sending it.
 */
data class PostCurrentCartModel(
    @SerializedName("shipping_token") var shippingToken: ShippingToken? = null,
    @SerializedName("payment_token") var paymentToken: PaymentToken? = null,
    @SerializedName("is_store_credits_applied") var isStoreCreditsApplied: Boolean? = null,
    @SerializedName("is_ttb_pay_at_store") var isPayAtStore: Boolean? = null
) {
    /**
     * The extension in the same package treats this token as usable only when all four fields are
     * set.
     */
    data class ShippingToken(
        @SerializedName("id_carrier") var idCarrier: Int? = null,
        @SerializedName("id_zone") var idZone: Int? = null,
        @SerializedName("shipping_type") var shippingType: String? = null,
        @SerializedName("shipping_id") var shippingId: Int? = null
    )

    /**
     * These fields have no SerializedName, so their JSON keys are the property names themselves.
     */
    data class PaymentToken(
        var type: String? = null,
        var provider: String? = null,
        var token: String? = null
    )
}
