package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object AnalyticsEvent {

    // Communication preferences event: seven optional preference flags, a shop id and a fixed event name.
    @Serializable
    data class CommunicationPreferencesUpdated(
        @SerialName("email_new_arrivals")
        val emailNewArrivals: Boolean? = null,
        @SerialName("email_promotions")
        val emailPromotions: Boolean? = null,
        @SerialName("push_new_arrivals")
        val pushNewArrivals: Boolean? = null,
        @SerialName("push_promotions")
        val pushPromotions: Boolean? = null,
        @SerialName("push_order_updates")
        val pushOrderUpdates: Boolean? = null,
        @SerialName("web_push_new_arrivals")
        val webPushNewArrivals: Boolean? = null,
        @SerialName("web_push_promotions")
        val webPushPromotions: Boolean? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Transient keeps the event name out of the encoded payload.
         */
        @Transient
        override val analyticsEventName: String = "Communication Preferences Updated"
        /**
         * A body var is still encoded, under "id_shop".
         */
        @SerialName("id_shop")
        override var idShop: Int? = null
        /**
         * The default Json omits properties still equal to their defaults, so flags left null and
         * an unset idShop are absent from the object rather than sent as null.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(serializer(), this).jsonObject
    }
}
