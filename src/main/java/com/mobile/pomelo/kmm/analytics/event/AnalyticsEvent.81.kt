package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

object AnalyticsEvent {
    // region shipping method
    @Serializable
    data class ShippingMethodSelected(
        @SerialName("number_of_saved_addresses") val numberOfSavedAddresses: Int? = null,
        @SerialName("number_of_pick_up_locations") val numberOfPickUpLocations: Int? = null,
        @SerialName("shipping_method_type") val shippingMethodType: String,
        @SerialName("repeat_pick_up") val repeatPickUp: Boolean? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        /**
         * Transient keeps the event name out of the JSON payload, so it never appears as a
         * property.
         */
        @Transient
        override val analyticsEventName = "Shipping Method Selected"

        /**
         * Set after construction through CartIdEvent; with the default Json, null is the default
         * value and is left out of the payload until an id is assigned.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null

        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Default Json omits properties still equal to their defaults, so unset nullable fields
         * are absent rather than null.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(this).jsonObject
        }
    }

    @Serializable
    object ShippingMethodsViewed : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        override val analyticsEventName = "Shipping Methods Viewed"

        override var idCart: Int? = null

        override var idShop: Int? = null

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(this).jsonObject
        }
    }
    // endregion
}
