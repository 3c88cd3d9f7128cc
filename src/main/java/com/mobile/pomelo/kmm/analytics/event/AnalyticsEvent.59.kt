package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.Serializable

object AnalyticsEvent {
    @Serializable
    class ProductListFiltered : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * These are body vals with no constructor parameters, so ProductListFiltered() made in
         * code always holds nulls here. Only kotlinx.serialization decoding can fill them.
         */
        val idSiteCategory: Int? = null
        val siteCategoryName: String? = null
        val query: String? = null
        val activeFilters: ActiveFilters0? = null
        val priceFilterCurrency: String? = null
        val priceFilterMin: Double? = null
        val priceFilterMax: Double? = null
        val sizeFilter: List<String>? = null
        val colorFilter: List<String>? = null
        val categoryFilter: List<String>? = null
        val brandFilter: List<String>? = null
        val isQuickFilter: Boolean? = null
        val isPmlFilterUsed: Boolean? = null
        val occasionFilter: List<String>? = null
        val bodyFitFilter: List<String>? = null

        /**
         * Unlike the outer class, its fields are constructor parameters, so callers can set them
         * directly. It also carries filter kinds that the outer class lacks, such as
         * sustainability and necklineFilter.
         */
        @Serializable
        data class ActiveFilters0(
            val sizeFilter: List<String>? = null,
            val colorFilter: List<String>? = null,
            val priceFilterMin: Double? = null,
            val priceFilterMax: Double? = null,
            val categoryFilter: List<String>? = null,
            val sustainability: List<String>? = null,
            val brandFilter: List<String>? = null,
            val occasionFilter: List<String>? = null,
            val bodyFitFilter: List<String>? = null,
            val printFilter: List<String>? = null,
            val riseFilter: List<String>? = null,
            val necklineFilter: List<String>? = null,
            val shapeFilter: List<String>? = null,
            val styleFilter: List<String>? = null,
            val fabricationFilter: List<String>? = null,
        )
    }

}
