package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.Serializable

/**
 * Groups event types as nested classes, referenced as AnalyticsEvent.ProductViewed. In
 * ProductViewed, only idProduct and idRecommendation default to null; every other parameter,
 * nullable or not, must be passed explicitly.
 */
class AnalyticsEvent {

    /**
     * Product has been viewed
     */
    @Serializable
    data class ProductViewed(
        val idProduct: Int? = null,
        val productId: Int?,
        val color: String?,
        val productName: String,
        val idSiteCategory: Int,
        val siteCategoryName: String,
        val refType: String?,
        val refId: String?,
        val clickPosition: Int?,
        val feedPosition: Int?,
        val subPosition: Int?,
        val colorSwatch: Boolean?,
        val quantity: Int?,
        val fbContentType: String?,
        val refLayout: String?,
        val idRecommendation: String? = null,
        val fbContent: String?,
        val index: String?,
        val queryId: String?,
        val brand: String,
        val refresh: Boolean?,
        val utmSource: String?,
        val utmMedium: String?,
        val utmCampaign: String?,
        val utmTerm: String?,
        val utmContent: String?,
        val idLookbook: Int?,
        val lookbookName: String?,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent
}
