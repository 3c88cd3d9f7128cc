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
    /** Lookbook Viewed */
    @Serializable
    data class LookbookViewed(
        @SerialName("id_lookbook") val idLookbook: Int,
        @SerialName("lookbook_name") val lookbookName: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * Left null, this key is omitted from the JSON, because the default Json instance does not
         * encode default values.
         */
        @SerialName("id_shop") override var idShop: Int? = null
        @SerialName("id_customer") override var idCustomer: String? = null

        @Transient
        override val analyticsEventName: String = "Lookbook Viewed"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    /** Loyalty Landing Page Viewed */
    @Serializable
    object LoyaltyLandingPageViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        /**
         * This object is one shared instance, so an idShop set for one event stays set for every
         * later use.
         */
        @SerialName("id_shop") override var idShop: Int? = null

        override val analyticsEventName: String
            get() = "Loyalty Landing Page Viewed"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    /** My Loyalty Viewed */
    @Serializable
    data class MyLoyaltyViewed(
        @SerialName("tier_level") val tierLevel: Int
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        @SerialName("id_shop") override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "My Loyalty Viewed"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

}
