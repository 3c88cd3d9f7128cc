package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object AnalyticsEvent {

    /**
     * Optional fields default to null. Unless the Json instance enables encodeDefaults, they are
     * left out of the output when unset. idShop and currency are vars so they can be assigned
     * after construction.
     */
    @Serializable
    class ProductSoldOutNotifyMe(
        @SerialName("id_product") val idProduct: Int? = null,
        @SerialName("size") val size: String,
        @SerialName("color") val color: String? = null,
        @SerialName("color_swatch") val colorSwatch: Boolean? = null,
        @SerialName("id_site_category") val idSiteCategory: Int,
        @SerialName("site_category_name") val siteCategoryName: String,
        @SerialName("click_position") val clickPosition: Int? = null,
        @SerialName("product_name") val productName: String,
        @SerialName("ref_id") val refId: String? = null,
        @SerialName("ref_type") val refType: String? = null,
        @SerialName("quantity") val quantity: Int,
        @SerialName("fb_content_type") val fbContentType: String? = null,
        @SerialName("fb_content") val fbContent: String? = null,
        @SerialName("price") val price: Double,
        @SerialName("query_id") val queryId: String? = null,
        @SerialName("index") val index: String? = null,
        @SerialName("feed_position") val feedPosition: Int? = null,
        @SerialName("brand") val brand: String,
        @SerialName("refresh") val refresh: Boolean? = null,
        @SerialName("is_successful") val isSuccessful: Boolean,
        @SerialName("id_shop") override var idShop: Int? = null,
        @SerialName("currency") override var currency: String? = null
    ) : PmlAnalytics.Event,
        PmlAnalytics.ShopIdEvent,
        PmlAnalytics.CurrencyEvent

    /**
     * Nullable parameters here have no defaults, so every argument must be passed, even as null.
     * Decoding also fails if any of these keys is missing.
     */
    @Serializable
    class ProductViewed(
        @SerialName("id_product") val idProduct: Int?,
        @SerialName("product_id") val productId: Int?,
        @SerialName("color") val color: String?,
        @SerialName("product_name") val productName: String,
        @SerialName("id_site_category") val idSiteCategory: Int,
        @SerialName("site_category_name") val siteCategoryName: String,
        @SerialName("ref_type") val refType: String?,
        @SerialName("ref_id") val refId: String?,
        @SerialName("click_position") val clickPosition: Int?,
        @SerialName("feed_position") val feedPosition: Int?,
        @SerialName("sub_position") val subPosition: Int?,
        @SerialName("color_swatch") val colorSwatch: Boolean?,
        @SerialName("quantity") val quantity: Int?,
        @SerialName("fb_content_type") val fbContentType: String?,
        @SerialName("ref_layout") val refLayout: String?,
        @SerialName("id_recommendation") val idRecommendation: String?,
        @SerialName("fb_content") val fbContent: String?,
        @SerialName("index") val index: String?,
        @SerialName("query_id") val queryId: String?,
        @SerialName("brand") val brand: String,
        @SerialName("refresh") val refresh: Boolean?,
        @SerialName("utm_source") val utmSource: String?,
        @SerialName("utm_medium") val utmMedium: String?,
        @SerialName("utm_campaign") val utmCampaign: String?,
        @SerialName("utm_term") val utmTerm: String?,
        @SerialName("utm_content") val utmContent: String?,
        @SerialName("id_lookbook") val idLookbook: Int?,
        @SerialName("lookbook_name") val lookbookName: String?,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        // This is declared in the body rather than the constructor, so it starts as null and has
        // to be assigned after the event is created.
        override var idShop: Int? = null
        override val eventName = "Product Viewed"
    }

}
