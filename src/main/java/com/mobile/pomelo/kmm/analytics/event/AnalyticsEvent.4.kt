package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

data object AnalyticsEvent {

    /**
     * App Feed Viewed Event
     *
     * @param loggedIn Whether the user is logged in or not
     */
    @Serializable
    data class AppFeedViewed(
        @SerialName("logged_in") val loggedIn: Boolean
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        /**
         * Marked transient so the event name stays out of the encoded properties and is never sent
         * as a field.
         */
        @Transient
        override val analyticsEventName: String = "App Feed Viewed"

        /**
         * Declared in the body and null by default, so the default Json leaves id_shop out until a
         * shop id is set.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }

    /**
     * App Overlay Voucher Interacted Event.
     */
    @Serializable
    data class AppOverlayVoucherInteracted(
        val coupon: String,
        val interaction: String,
        @SerialName("is_apply_successful") val isApplySuccessful: Boolean? = null
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        @Transient
        override val analyticsEventName: String = "App Overlay Voucher Interacted"

        @SerialName("id_shop")
        override var idShop: Int? = null

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }

    }

    /**
     * Apple Login Viewed Event
     */
    @Serializable
    object AppleLoginViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        override val analyticsEventName: String
            get() = "Apple Login Viewed"

        @SerialName("id_shop")
        override var idShop: Int? = null

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }

}
