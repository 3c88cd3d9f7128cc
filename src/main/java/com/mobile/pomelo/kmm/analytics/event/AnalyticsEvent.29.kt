package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

// The AnalyticsEvent object holds the analytics event types, among them the fitting room
// booking event, which carries queue and store details, and the Google login viewed event.
object AnalyticsEvent {
    /**
     * idShop sits in the body, so it is set after construction; default Json omits it and orderIds
     * while they keep their null defaults.
     */
    @Serializable
    data class FittingRoomBooked(
        @SerialName("queue_number")
        val queueNumber: String,
        @SerialName("queue_source")
        val queueSource: String,
        @SerialName("store_id")
        val storeId: Int,
        @SerialName("order_ids")
        val orderIds: List<Int>? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Transient keeps the event name out of the JSON payload.
         */
        @Transient
        override val analyticsEventName: String = "Fitting Room Booked"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    object GoogleLoginViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * GoogleLoginViewed is a single instance, so an idShop set for one send stays for every
         * later send until reassigned.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String
            get() = "Google Login Viewed"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }
}
