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
    data class PDPDetailsViewed(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("id_site_category") val idSiteCategory: Int,
        val price: Double
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {

        /**
         * Transient keeps the event name out of the JSON payload.
         */
        @Transient
        override val analyticsEventName: String = "PDP Details Viewed"

        /**
         * Declared outside the constructor, so data-class equals and copy ignore it, and a copy
         * starts back at null until it is set again.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null
        override var currency: String? = null

        override fun toJsonObject(): JsonObject {
            // The default Json omits properties still at their default, so an unset idShop or
            // currency never appears as null.
            return Json.encodeToJsonElement(
                serializer = serializer(),
                value = this
            ).jsonObject
        }
    }

    @Serializable
    data class PDPImpression(
        @SerialName("feed_position") val feedPosition: Int,
        @SerialName("id_site_category") val idSiteCategory: Int,
        @SerialName("product_list_ids") val productListIds: List<String>,
        @SerialName("ref_type") val refType: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "PDP Impression"

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(
                serializer = serializer(),
                value = this
            ).jsonObject
        }
    }

}
