package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

internal object AnalyticsEvent {

    @Serializable
    data class ProductSoldOutNotifyMe(
        val idProduct: Int? = null,
        val size: String,
        val color: String? = null,
        val colorSwatch: Boolean? = null,
        val idSiteCategory: Int,
        val siteCategoryName: String,
        val clickPosition: Int? = null,
        val productName: String,
        val refId: String? = null,
        val refType: String? = null,
        val quantity: Int,
        val fbContentType: String? = null,
        val fbContent: String? = null,
        val price: Double,
        val queryId: String? = null,
        val index: String? = null,
        val feedPosition: Int? = null,
        val brand: String,
        val refresh: Boolean? = null,
        val isSuccessful: Boolean,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {
        /**
         * Declared in the body rather than the constructor, so they can be assigned after
         * construction; they are still serialized.
         */
        override var idShop: Int? = null
        override var currency: String? = null

        /**
         * Transient keeps the event name out of the JSON payload.
         */
        @Transient
        override val analyticsEventName: String = "Product Sold Out Notify Me"

        /**
         * The default Json omits properties still at their defaults, so unset nullable fields,
         * including idShop and currency, are dropped.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(serializer(), this).jsonObject
    }
}
