package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object AnalyticsEvent {

    @Serializable
    data class InStoreModeEntered(
        @SerialName("store_id")
        val storeId: Int,
        @SerialName("order_id")
        val orderId: String? = null
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        /**
         * Declared in the body, so it stays out of equals, hashCode and copy; it can be set after
         * construction.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Transient keeps the event name out of the encoded properties.
         */
        @Transient
        override val analyticsEventName: String = "In Store Mode Entered"

        override fun toJsonObject(): JsonObject {
            // Json.Default does not encode defaults, so a null orderId or an unset idShop is left
            // out of the object rather than sent as null.
            val jsonElement: JsonElement = Json.Default.encodeToJsonElement(serializer(), this)
            return jsonElement.jsonObject
        }

        override fun toString(): String {
            return "InStoreModeEntered(storeId=$storeId, orderId=$orderId)"
        }
    }

    @Serializable
    data class InStorePageViewed(
        @SerialName("medium_clicked")
        val mediumClicked: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "In Store Page Viewed"

        override fun toJsonObject(): JsonObject {
            val jsonElement: JsonElement = Json.Default.encodeToJsonElement(serializer(), this)
            return jsonElement.jsonObject
        }

        override fun toString(): String {
            return "InStorePageViewed(mediumClicked=$mediumClicked)"
        }
    }
}
