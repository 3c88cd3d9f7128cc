package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object AnalyticsEvent {

    /**
     * Analytics event data model that is used to track when user
     * views the notification request screen
     */
    @Serializable
    object NotificationRequestViewed : PmlAnalytics.Event,
        PmlAnalytics.ShopIdEvent {

        /**
         * This is a single shared instance, so a shop id set here stays until it is reassigned.
         */
        override var idShop: Int? = null

        override val analyticsEventName: String
            get() = "Notification Request Viewed"

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }

    /**
     * Analytics event data model that is used to track user notification preferences
     */
    @Serializable
    data class NotificationPreferenceUpdated(
        val promotions: Boolean,
        @SerialName("new_arrivals") val newArrivals: Boolean,
        @SerialName("order_updates") val orderUpdates: Boolean,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        /**
         * The default Json instance does not encode default values, so id_shop is left out while
         * it is null and appears only after a non-null shop id is assigned.
         */
        @SerialName("id_shop") override var idShop: Int? = null

        /**
         * Transient keeps the event name out of the payload. kotlinx.serialization requires a
         * transient property to have an initializer.
         */
        @Transient
        private val eventName = "Notification Preference Updated"

        override val analyticsEventName: String
            get() = eventName

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }

    /**
     * Analytics event to track when the user adds a new address,
     * along with the number of saved addresses
     */
    @Serializable
    data class NewAddressAdded(
        @SerialName("number_of_saved_addresses") val numberOfSavedAddresses: Int,
        @SerialName("ttb_eligible") val ttbEligible: Boolean? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {

        /**
         * Like id_shop and ttb_eligible, id_cart is left out of the JSON while it is null.
         */
        @SerialName("id_cart") override var idCart: Int? = null

        @SerialName("id_shop") override var idShop: Int? = null

        @Transient
        private val eventName = "New Address Added"

        override val analyticsEventName: String
            get() = eventName

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }
}
