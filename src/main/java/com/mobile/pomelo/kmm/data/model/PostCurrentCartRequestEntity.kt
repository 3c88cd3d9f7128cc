/*
 * Request body for posting the current cart, with optional shipping and payment tokens and a
 * store-credits flag, all null by default; kotlinx.serialization leaves untouched defaults out
 * unless its Json encodes defaults.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostCurrentCartRequestEntity(
    @SerialName("shipping_token")
    var shippingToken: ShippingToken? = null,
    @SerialName("payment_token")
    var paymentToken: PaymentToken? = null,
    @SerialName("is_store_credits_applied")
    var isStoreCreditsApplied: Boolean? = null
) {
    /**
     * Shipping choice, with each property mapped to a snake_case key.
     */
    @Serializable
    data class ShippingToken(
        @SerialName("id_carrier")
        var idCarrier: Int? = null,
        @SerialName("id_zone")
        var idZone: Int? = null,
        @SerialName("shipping_type")
        var shippingType: String? = null,
        @SerialName("shipping_id")
        var shippingId: Int? = null
    )

    /**
     * Has no SerialName annotations, so its JSON keys are the property names as written.
     */
    @Serializable
    data class PaymentToken(
        var type: String? = null,
        var provider: String? = null,
        var token: String? = null
    )
}
