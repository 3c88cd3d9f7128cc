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
        @SerialName("page_number")
        val pageNumber: Int,
        @SerialName("sort_by")
        val sortBy: String? = null,
        @SerialName("search_results")
        val searchResults: List<String>,
        @SerialName("visual_search")
        val visualSearch: Boolean? = null,
        @SerialName("visual_search_method")
        val visualSearchMethod: String? = null,
        @SerialName("ref_layout")
        val refLayout: String? = null,
        val index: String? = null,
        @SerialName("query_id")
        val queryId: String? = null,
        @SerialName("active_filters")
        val activeFilters: ActiveFilters? = null,
        @SerialName("price_filter_currency")
        val priceFilterCurrency: String? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Transient keeps the event name out of the JSON payload, and kotlinx.serialization needs
         * the initializer for that.
         */
        @Transient
        override val analyticsEventName: String = "Products Searched"

        /**
         * A body property with a backing field is still serialized, as "id_shop", so setting it
         * after construction changes the payload.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * The default Json omits properties equal to their defaults, so unset optional fields are
         * left out.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

}
