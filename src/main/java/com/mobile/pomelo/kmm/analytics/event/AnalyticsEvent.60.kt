package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The product list filter event and its nested active-filters class, which hold the filter values
// chosen by the user for the serialized event payload.
object AnalyticsEvent {

    @Serializable
    class ProductListFiltered(
        val colorFilter: List<String>? = null,
        val bodyFitFilter: List<String>? = null,
        val printFilter: List<String>? = null
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        @Serializable
        class ActiveFilters0(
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
            @SerialName("sustainability")
            val sustainability: List<String>? = null,
            @SerialName("brand_filter")
            val brandFilter: List<String>? = null,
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
        )
    }
}
