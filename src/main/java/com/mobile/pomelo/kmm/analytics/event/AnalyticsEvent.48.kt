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
    data class PDPSustainabilityViewed(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("id_site_category") val idSiteCategory: Int,
        val price: Double,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {

        /**
         * Transient keeps the event name out of the JSON payload, so it stays only the label the
         * event is sent under.
         */
        @Transient
        override val analyticsEventName: String = "PDP Sustainability Viewed"

        /**
         * Assigned after construction, so it is outside equals and copy. The default Json skips it
         * while it is still null, and likewise currency.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        override var currency: String? = null

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    data class PDPSustainabilityLookbookViewed(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("id_site_category") val idSiteCategory: Int,
        val price: Double,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {

        @Transient
        override val analyticsEventName: String = "PDP Sustainability Lookbook Viewed"

        @SerialName("id_shop")
        override var idShop: Int? = null

        override var currency: String? = null

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

}
