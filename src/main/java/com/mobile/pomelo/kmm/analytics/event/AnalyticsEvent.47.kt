package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

// Analytics event types with their serialized fields and JSON conversion.
object AnalyticsEvent {

    @Serializable
    data class PDPShopTheLookIconClicked(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("id_site_category") val idSiteCategory: Int,
        @SerialName("price") val price: Double
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {
        /**
         * Body properties with backing fields are serialized too; this one is keyed "id_shop",
         * while currency keeps its own name.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        override var currency: String? = null

        /**
         * A getter with no backing field, so it never enters the JSON.
         */
        override val analyticsEventName: String
            get() = "PDP Shop The Look Icon Clicked"

        override fun toJsonObject(): JsonObject {
            // The default Json skips properties still equal to their defaults, so idShop and
            // currency appear in the object only after being set non-null.
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }

    }

    @Serializable
    data class PDPSizeGuideViewed(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("id_site_category") val idSiteCategory: Int,
        @SerialName("price") val price: Double
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {
        @SerialName("id_shop")
        override var idShop: Int? = null

        override var currency: String? = null

        override val analyticsEventName: String
            get() = "PDP Size Guide Viewed"

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }

}
