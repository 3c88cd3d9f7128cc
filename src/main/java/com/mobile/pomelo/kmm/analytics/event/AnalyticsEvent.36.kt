package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.JsonObject

object AnalyticsEvent {

    @Serializable
    data class LivestreamLaunched(
        @SerialName("ref_id")
        val refId: String,
        @SerialName("ref_type")
        val refType: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Declared in the body, so equals, hashCode and copy ignore it; default Json omits
         * "id_shop" while it stays null.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        // Fixed event name; not part of the serialized payload.
        @Transient
        override val analyticsEventName: String = "Livestream Launched"

        /**
         * A serializable class encodes to a JSON object, so the jsonObject cast holds.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }

    @Serializable
    data class LoggedIn(
        @SerialName("login_method")
        val loginMethod: String,
        @SerialName("prompt_location")
        val promptLocation: String,
        @SerialName("iso_code")
        val isoCode: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Same as LivestreamLaunched.idShop: outside equality and copy, omitted while null.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        // Fixed event name; not part of the serialized payload.
        @Transient
        override val analyticsEventName: String = "Logged In"

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }
}
