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
    data class OnTrendTabViewed(
        val type: String,
        val value: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Transient keeps the event name out of the JSON payload, so it is sent only as the event
         * name.
         */
        @Transient
        override val analyticsEventName: String = "OnTrend Tab Viewed"
        /**
         * Serialized under "id_shop" here, while OrderCompleted uses the property name "idShop".
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * The default Json skips values equal to their defaults, so ids left null are omitted from
         * the payload.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }
    @Serializable
    data class OrderCompleted(
        val platform: String,
        val customerType: String,
        val discount: Double,
        val orderId: Int,
        val revenue: Double,
        val shipping: Double,
        val total: Double,
        val coupon: String? = null,
        val products: List<Products0>,
        val concatProductIds: String,
        val fbContent: String,
        val isRetry: Boolean,
        val paymentMethodFlow: String? = null
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent,
        PmlAnalytics.CustomerIdEvent {
        @Transient
        override val analyticsEventName: String = "Order Completed"
        /**
         * Body vars are still serialized and are filled in after construction.
         */
        override var idCart: Int? = null
        override var idShop: Int? = null
        override var currency: String? = null
        override var idCustomer: String? = null

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }
}
