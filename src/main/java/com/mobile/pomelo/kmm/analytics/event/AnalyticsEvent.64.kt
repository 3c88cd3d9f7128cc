package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The ProductListViewed event, with its nested ActiveFilters0 filter set and the serialized
// names of those filters.
object AnalyticsEvent {

    @Serializable
    data class ProductListViewed(
        @SerialName("site_category_id")
        val idSiteCategory: Int?,
        @SerialName("site_category_name")
        val siteCategoryName: String?,
        @SerialName("view_num")
        val pageNumber: Int,
        @SerialName("listed_products_ids")
        val productListIds: List<String>?,
        @SerialName("concatenated_products_ids")
        val concatProductIds: String?,
        @SerialName("sort_order")
        val sortBy: String?,
        @SerialName("ref_layout")
        val refLayout: String?,
        @SerialName("ref_type")
        val refType: String?,
        @SerialName("ref_id")
        val refId: String?,
        @SerialName("active_filters")
        val activeFilters: ActiveFilters0?,
        @SerialName("productListType")
        val refresh: Boolean?
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        /**
         * Every filter defaults to null, so callers set only the active ones, and decoding accepts
         * input where any filter key is absent.
         */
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
            @SerialName("sustainability")
            val sustainability: List<String>? = null
        )
    }

}
