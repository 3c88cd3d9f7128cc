package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object AnalyticsEvent {
    @Serializable
    data class ProductAdded(
        val idProduct: Int? = null,
        val productId: Int? = null,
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
        val refresh: Boolean? = null
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {
        /**
         * Declared in the body so they can be set after construction. They are still serialized.
         * With the default Json they are left out of the output while they stay null, like the
         * null constructor defaults.
         */
        override var idCart: Int? = null
        override var idShop: Int? = null
        override var currency: String? = null

        /**
         * Kept out of the JSON properties that toJsonObject produces.
         */
        @Transient
        override val analyticsEventName: String = "Product Added"

        override fun toJsonObject(): JsonObject =
            Json.encodeToJsonElement(serializer(), this).jsonObject
    }
}
