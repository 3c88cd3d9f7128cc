package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Holds the serializable analytics event payloads as nested types; the object itself carries no
 * state.
 */
object AnalyticsEvent {

    /**
     * SerialName values are the payload keys, so renaming a property leaves the key unchanged.
     * Properties without defaults (size, idSiteCategory, siteCategoryName, productName, quantity,
     * price, brand) must be present when decoding. cartId, shopId and currency implement the
     * PmlAnalytics interfaces under keys id_cart, id_shop and currency.
     */
    @Serializable
    data class ProductAdded(
        @SerialName("id_product")
        val idProduct: Int? = null,
        @SerialName("product_id")
        val productId: Int? = null,
        @SerialName("size")
        val size: String,
        @SerialName("color")
        val color: String? = null,
        @SerialName("color_swatch")
        val colorSwatch: Boolean? = null,
        @SerialName("id_site_category")
        val idSiteCategory: Int,
        @SerialName("site_category_name")
        val siteCategoryName: String,
        @SerialName("click_position")
        val clickPosition: Int? = null,
        @SerialName("product_name")
        val productName: String,
        @SerialName("ref_id")
        val refId: String? = null,
        @SerialName("ref_type")
        val refType: String? = null,
        @SerialName("quantity")
        val quantity: Int,
        @SerialName("fb_content_type")
        val fbContentType: String? = null,
        @SerialName("fb_content")
        val fbContent: String? = null,
        @SerialName("price")
        val price: Double,
        @SerialName("query_id")
        val queryId: String? = null,
        @SerialName("index")
        val index: String? = null,
        @SerialName("feed_position")
        val feedPosition: Int? = null,
        @SerialName("brand")
        val brand: String,
        @SerialName("refresh")
        val refresh: Boolean? = null,
        @SerialName("id_cart")
        override val cartId: Int? = null,
        @SerialName("id_shop")
        override val shopId: Int? = null,
        @SerialName("currency")
        override val currency: String? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent

}
