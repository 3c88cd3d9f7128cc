package com.mobile.pomelo.kmm.analytics.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import com.mobile.pomelo.kmm.analytics.PmlAnalytics

object AnalyticsEvent {

    //region Tabs
    @Serializable
    data class AccountTabViewed(
        @SerialName("logged_in") val loggedIn: Boolean
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        /**
         * Declared in the body with a null default, so the default Json instance leaves it out
         * while it is null; once set, it is written under "id_shop".
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Kept out of the payload, since it names the event rather than being one of its fields.
         */
        @Transient
        override val analyticsEventName: String = "Account Tab Viewed"

        override fun toJsonObject(): JsonObject {
            // A data class encodes to a JSON object, so the jsonObject cast holds.
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }
    //endregion

    //region Activity Usage
    @Serializable
    object ActivityUsageRequestViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        override var idShop: Int? = null

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }

        override val analyticsEventName: String = "Activity Usage Request Viewed"
    }

    @Serializable
    data class ActivityUsageRequestResponded(
        @SerialName("accepted") val accepted: Boolean
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Activity Usage Request Responded"

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }

    @Serializable
    data class ActivityUsageResponded(
        @SerialName("accepted") val accepted: Boolean
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Activity Usage Responded"

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }
    //endregion

}
