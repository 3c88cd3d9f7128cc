package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal object AnalyticsEvent {
    // Sent when the user asks to be notified about a coming-soon product.
    @Serializable
    class ComingSoonNotifyMe(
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
        @SerialName("id_shop") val idShop: Int? = null,
        @SerialName("currency") val currency: String? = null
    ) : PmlAnalytics.Event,
        PmlAnalytics.ShopIdEvent,
        PmlAnalytics.CurrencyEvent
}
