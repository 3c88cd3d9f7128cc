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
    data class PDPInternationalSizingViewed(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("id_site_category") val idSiteCategory: Int,
        val price: Double
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {
        // Kept out of the constructor, so equals, hashCode, toString and copy ignore them.
        @SerialName("id_shop") override var idShop: Int? = null
        @SerialName("currency") override var currency: String? = null

        /**
         * Transient keeps the event name out of the JSON payload, and Transient requires a default
         * value, so the initializer must stay.
         */
        @Transient
        override val analyticsEventName: String = "PDP International Sizing Viewed"

        /**
         * Default Json leaves out properties still equal to their defaults, so idShop and currency
         * appear only once they are set to non-null values.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    data class PDPMaterialsViewed(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("id_site_category") val idSiteCategory: Int,
        val price: Double
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {
        // Kept out of the constructor, so equals, hashCode, toString and copy ignore them.
        @SerialName("id_shop") override var idShop: Int? = null
        @SerialName("currency") override var currency: String? = null

        @Transient
        override val analyticsEventName: String = "PDP Materials Viewed"

        /**
         * Same encoding as the sizing event: unset idShop or currency stays out of the output.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

}
