package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Every event here keeps its data properties under snake_case serial names.
 */
object AnalyticsEvent {

    @Serializable
    data class ReturnsViewed(
        @SerialName("ref_type") val refType: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        /**
         * Transient keeps the event name out of the JSON payload.
         */
        @Transient
        override val analyticsEventName: String = "Returns Viewed"

        /**
         * Declared in the body, so equals, hashCode and copy ignore it, and copy() resets it to
         * null. The default Json leaves defaults out, so the "id_shop" key only appears once this
         * is set.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        override fun toJsonObject(): JsonObject =
            Json.encodeToJsonElement(serializer(), this).jsonObject
    }

    @Serializable
    data class SearchBoxClicked(
        @SerialName("ref_type") val refType: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        @Transient
        override val analyticsEventName: String = "Search Box Clicked"

        @SerialName("id_shop")
        override var idShop: Int? = null

        override fun toJsonObject(): JsonObject =
            Json.encodeToJsonElement(serializer(), this).jsonObject
    }

    @Serializable
    data class SearchTabViewed(
        @SerialName("logged_in") val loggedIn: Boolean
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String = "Search Tab Viewed"

        @SerialName("id_shop")
        override var idShop: Int? = null

        override fun toJsonObject(): JsonObject =
            Json.encodeToJsonElement(serializer(), this).jsonObject
    }
}
