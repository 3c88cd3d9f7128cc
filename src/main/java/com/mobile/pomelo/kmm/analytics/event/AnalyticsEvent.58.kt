package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object AnalyticsEvent {
    @Serializable
    class ProductListFiltered(
        @SerialName("id_site_category")
        val idSiteCategory: Int? = null,
        @SerialName("site_category_name")
        val siteCategoryName: String? = null,
        @SerialName("query")
        val query: String? = null,
        @SerialName("active_filters")
        val activeFilters: ActiveFilters0,
        @SerialName("price_filter_currency")
        val priceFilterCurrency: String? = null,
        @SerialName("price_filter_min")
        val priceFilterMin: Double? = null,
        @SerialName("price_filter_max")
        val priceFilterMax: Double? = null,
        @SerialName("size_filter")
        val sizeFilter: List<String>? = null,
        @SerialName("color_filter")
        val colorFilter: List<String>? = null,
        @SerialName("category_filter")
        val categoryFilter: List<String>? = null,
        @SerialName("brand_filter")
        val brandFilter: List<String>? = null,
        @SerialName("is_quick_filter")
        val isQuickFilter: Boolean? = null,
        @SerialName("is_pml_filter_used")
        val isPmlFilterUsed: Boolean? = null,
        @SerialName("occasion_filter")
        val occasionFilter: List<String>? = null,
        @SerialName("body_fit_filter")
        val bodyFitFilter: List<String>? = null,
        @SerialName("print_filter")
        val printFilter: List<String>? = null,
        @SerialName("rise_filter")
        val riseFilter: List<String>? = null,
        @SerialName("neckline_filter")
        val necklineFilter: List<String>? = null,
        @SerialName("shape_filter")
        val shapeFilter: List<String>? = null,
        @SerialName("style_filter")
        val styleFilter: List<String>? = null,
        @SerialName("fabrication_filter")
        val fabricationFilter: List<String>? = null,
        @SerialName("id_shop")
        val idShop: Int? = null
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        // Filters that are currently applied to the product list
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
            val fabricationFilter: List<String>? = null
        )
    }
}
