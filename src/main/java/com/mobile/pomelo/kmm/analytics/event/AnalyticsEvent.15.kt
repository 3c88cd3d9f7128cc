package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

// The CheckoutStepCompleted event holds a checkout step name, the shipping and payment
// method types, a saved-card count, and the cart and shop ids, and builds its JSON form.
object AnalyticsEvent {
    @Serializable
    data class CheckoutStepCompleted(
        @SerialName("step_name") val stepName: String,
        @SerialName("shipping_method_type") val shippingMethodType: String? = null,
        @SerialName("payment_method_type") val paymentMethodType: String? = null,
        @SerialName("number_of_saved_cards") val numberOfSavedCards: Int? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        /**
         * Body properties with backing fields are still serialized, so ids set after construction
         * appear under these keys.
         */
        @SerialName("id_cart") override var idCart: Int? = null
        @SerialName("id_shop") override var idShop: Int? = null

        @Transient override val analyticsEventName: String = "Checkout Step Completed"

        override fun toJsonObject(): JsonObject {
            // Default Json skips properties still at their default, so null method types, card
            // count and ids are left out; stepName is always written.
            return Json.encodeToJsonElement(this).jsonObject;
        }
    }
}
