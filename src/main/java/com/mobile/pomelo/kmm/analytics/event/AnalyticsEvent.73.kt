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
    data class ProductsSearched(
        val query: String,
        val pageNumber: Int,
        val sortBy: String,
        val searchResults: List<String>,
        val visualSearch: Boolean?,
        val visualSearchMethod: String,
        val refLayout: String,
        val queryId: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        @Serializable
        data class ActiveFilters0(
            @SerialName("size_filter")
            val sizeFilter: List<String>? = null,
            @SerialName("color_filter")
            val colorFilter: List<String>? = null,
            @SerialName("price_filter_min")
            val priceFilterMin: Double? = null,
            @SerialName("price_filter_max")
            val priceFilterMax: Double? = null,
            @SerialName("category_filter")
            val categoryFilter: List<String>? = null,
            @SerialName("brand_filter")
            val brandFilter: List<String>? = null,
        )
    }

    @Serializable
    object PurposeLocationsClick : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String
            get() = "Purpose Locations Click"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    object PurposeQRScan : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String
            get() = "Purpose QR Scan"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }
}
