package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object AnalyticsEvent {
    @Serializable
    data class HomefeedImpression(
        @SerialName("impression") val impression: String,
        @SerialName("id_feed") val idFeed: Int? = null,
        @SerialName("feed_template_type") val feedTemplateType: String? = null,
        @SerialName("feed_position") val feedPosition: Int
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        // Serialized, but set after construction and left out of equals, hashCode, copy and toString.
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Excluded from the JSON payload; Transient requires this default.
         */
        @Transient
        override val analyticsEventName: String = "Homefeed Impression"

        override fun toJsonObject(): JsonObject {
            // Default Json omits properties still at their default, so an unset idFeed,
            // feedTemplateType or idShop is absent rather than null.
            return Json.encodeToJsonElement(this).jsonObject
        }
    }

}
