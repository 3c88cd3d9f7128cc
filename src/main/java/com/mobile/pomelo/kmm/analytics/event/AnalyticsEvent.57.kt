package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

object AnalyticsEvent {
    @Serializable
    data class ProductListFiltered(
        val idSiteCategory: Int? = null,
        val siteCategoryName: String? = null,
        val query: String? = null,
        val activeFilters: ActiveFilters,
        val priceFilterCurrency: String? = null,
        val priceFilterMin: Double? = null,
        val priceFilterMax: Double? = null,
        val sizeFilter: List<String>? = null,
        val colorFilter: List<String>? = null,
        val categoryFilter: List<String>? = null,
        val brandFilter: List<String>? = null,
        val isQuickFilter: Boolean? = null,
        val isPmlFilterUsed: Boolean? = null,
        val occasionFilter: List<String>? = null,
        val bodyFitFilter: List<String>? = null,
        val printFilter: List<String>? = null,
        val riseFilter: List<String>? = null,
        val necklineFilter: List<String>? = null,
        val shapeFilter: List<String>? = null,
        val styleFilter: List<String>? = null,
        val fabricationFilter: List<String>? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        /**
         * Set after construction rather than passed in. It still has a backing field, so it is
         * encoded, but only once it is non-null.
         */
        override var idShop: Int? = null
        /**
         * This always equals its initializer, so the default Json settings leave it out of the
         * encoded object.
         */
        override val analyticsEventName = "Product List Filtered"
        /**
         * The default Json drops properties still at their defaults, so unset filters are omitted.
         * activeFilters has no default and is always present.
         */
        override fun toJsonObject(): JsonObject =
            Json.encodeToJsonElement<ProductListFiltered>(this).jsonObject
    }

}
