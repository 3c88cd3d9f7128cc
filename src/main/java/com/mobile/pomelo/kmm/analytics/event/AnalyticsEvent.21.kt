package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

// Analytics events for the cookie notice and the cookie settings.
object AnalyticsEvent {
    @Serializable
    data class CookieNoticeResponded(
        @SerialName("is_performance_allowed") val isPerformanceAllowed: Boolean,
        @SerialName("is_marketing_allowed") val isMarketingAllowed: Boolean
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {

        /**
         * Declared in the body, so equals, hashCode and copy ignore it, and a copy starts with
         * null again.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @SerialName("id_customer")
        override var idCustomer: String? = null

        // Not part of the serialized payload.
        @Transient
        override val analyticsEventName: String = "Cookie Notice Responded"

        override fun toJsonObject(): JsonObject {
            // Default Json skips properties still at their default, so "id_shop" and "id_customer"
            // appear only after they are set to non-null values. Example:
            // {"is_performance_allowed":true,"is_marketing_allowed":false}.
            return Json.encodeToJsonElement(CookieNoticeResponded.serializer(), this).jsonObject
        }
    }

    @Serializable
    data class CookieSettingUpdated(
        @SerialName("is_performance_allowed") val isPerformanceAllowed: Boolean,
        @SerialName("is_marketing_allowed") val isMarketingAllowed: Boolean
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {

        @SerialName("id_shop")
        override var idShop: Int? = null

        @SerialName("id_customer")
        override var idCustomer: String? = null

        // Not part of the serialized payload.
        @Transient
        override val analyticsEventName: String = "Cookie Setting Updated"

        override fun toJsonObject(): JsonObject {
            // Like CookieNoticeResponded, unset ids are left out of the object.
            return Json.encodeToJsonElement(CookieSettingUpdated.serializer(), this).jsonObject
        }
    }

}
