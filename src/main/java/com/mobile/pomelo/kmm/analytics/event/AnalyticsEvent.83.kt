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

    @Serializable
    data class SwatchOverlayViewed(
        @SerialName("id_site_category")
        val idSiteCategory: Int? = null,
        @SerialName("site_category_name")
        val siteCategoryName: String? = null,
        @SerialName("id_product")
        val idProduct: Int,
        val query: String? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        /**
         * Declared in the body, so it is set after construction but still serialized, as
         * "id_shop".
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Marked transient so the event name is not written into the JSON properties; kotlinx
         * requires a transient property to have an initializer.
         */
        @Transient
        override val analyticsEventName: String = "Swatch Overlay Viewed"

        /**
         * Default Json omits properties still at their defaults, so null fields are left out.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    data class TTBLandingBookFittingRoomClicked(
        @SerialName("pickup_eligible")
        val pickupEligible: Boolean,
    ) : PmlAnalytics.Event {

        @Transient
        override val analyticsEventName: String = "TTB Landing Book Fitting Room Clicked"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }
}
