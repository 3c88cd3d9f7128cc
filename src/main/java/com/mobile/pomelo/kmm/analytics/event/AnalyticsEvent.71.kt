package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

object AnalyticsEvent {

    /**
     * Only productName, idSiteCategory, siteCategoryName and brand have no default, so they must
     * be given when the event is built and must be present when decoding. The SerialName keys fix
     * the snake_case payload names, so renaming a property does not change its key. idShop is a
     * var so it can be set after the event is created.
     */
    @Serializable
    data class ProductViewed(
        @SerialName("id_product")
        val idProduct: Int? = null,
        @SerialName("product_id")
        val productId: Int? = null,
        @SerialName("color")
        val color: String? = null,
        @SerialName("product_name")
        val productName: String,
        @SerialName("id_site_category")
        val idSiteCategory: Int,
        @SerialName("site_category_name")
        val siteCategoryName: String,
        @SerialName("ref_type")
        val refType: String? = null,
        @SerialName("ref_id")
        val refId: String? = null,
        @SerialName("click_position")
        val clickPosition: Int? = null,
        @SerialName("feed_position")
        val feedPosition: Int? = null,
        @SerialName("sub_position")
        val subPosition: Int? = null,
        @SerialName("color_swatch")
        val colorSwatch: Boolean? = null,
        @SerialName("quantity")
        val quantity: Int? = null,
        @SerialName("fb_content_type")
        val fbContentType: String? = null,
        @SerialName("ref_layout")
        val refLayout: String? = null,
        @SerialName("id_recommendation")
        val idRecommendation: String? = null,
        @SerialName("fb_content")
        val fbContent: String? = null,
        @SerialName("index")
        val index: String? = null,
        @SerialName("query_id")
        val queryId: String? = null,
        @SerialName("brand")
        val brand: String,
        @SerialName("refresh")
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
        @SerialName("id_lookbook")
        val idLookbook: Int? = null,
        @SerialName("lookbook_name")
        val lookbookName: String? = null,
        @SerialName("id_shop")
        var idShop: Int? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent

    /**
     * This class has no SerialName annotations, so its payload keys are the property names as
     * written, for example pageNumber. Renaming a property therefore renames its key. query,
     * pageNumber and searchResults have no default and are required.
     */
    @Serializable
    data class ProductsSearched(
        val query: String,
        val pageNumber: Int,
        val sortBy: String? = null,
        val searchResults: List<String>,
        val visualSearch: Boolean? = null,
        val visualSearchMethod: String? = null,
        val refLayout: String? = null,
        val index: String? = null,
        val queryId: String? = null,
        val activeFilters: ActiveFilters? = null,
        val priceFilterCurrency: String? = null,
        var idShop: Int? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        // Event name; not part of the serialized payload.
        @Transient
        override val analyticsEventName: String = "Products Searched"
    }
}
