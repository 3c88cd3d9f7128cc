package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Namespace for analytics event payloads; each nested class is one event type.
 */
object AnalyticsEvent {
    @Serializable
    class ProductListViewed(
        @SerialName("id_site_category")
        val idSiteCategory: Int? = null,
        @SerialName("site_category_name")
        val siteCategoryName: String? = null,
        @SerialName("page_number")
        val pageNumber: Int,
        @SerialName("product_list_ids")
        val productListIds: List<String>? = null,
        @SerialName("concat_product_ids")
        val concatProductIds: String,
        @SerialName("sort_by")
        val sortBy: String? = null,
        @SerialName("ref_layout")
        val refLayout: String? = null,
        @SerialName("ref_type")
        val refType: String,
        @SerialName("ref_id")
        val refId: String? = null,
        @SerialName("click_position")
        val clickPosition: Int? = null,
        @SerialName("feed_position")
        val feedPosition: Int? = null,
        @SerialName("sub_position")
        val subPosition: Int? = null,
        @SerialName("active_filters")
        val activeFilters: ActiveFilters0? = null,
        @SerialName("price_filter_currency")
        val priceFilterCurrency: String? = null,
        val refresh: Boolean? = null,
        @SerialName("utm_source")
        val utmSource: String? = null,
        @SerialName("utm_medium")
        val utmMedium: String? = null,
        @SerialName("utm_campaign")
        val utmCampaign: String? = null,
        @SerialName("utm_term")
        val utmTerm: String? = null,
        @SerialName("utm_content")
        val utmContent: String? = null,
        @SerialName("id_shop")
        val idShop: Int? = null
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent
}
