package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object AnalyticsEvent {

    /**
     * discountId is the only mutable field and defaults to null, so it can be set after
     * construction.
     */
    @Serializable
    data class OrderCompleted(
        val platform: String,
        val customerType: String,
        val discount: Double,
        val orderId: Int,
        val total: Double,
        val products: List<Products0>,
        val concatProductIds: String,
        val fbContent: String,
        var discountId: Int? = null
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent,
        PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * The same product id can be written under three keys, "product_id", "id_product" and
         * "productId". Only idProduct must be present when decoding; the other two default to
         * null.
         */
        @Serializable
        data class Products0(
            val id: Int,
            @SerialName("product_id")
            val productId: Int? = null,
            @SerialName("id_product")
            val idProduct: Int,
            @SerialName("productId")
            val productId2: Int? = null,
            val name: String,
            val price: Double,
            val quantity: Int,
            val category: String,
            val brand: String,
            @SerialName("fb_content_type")
            val fbContentType: String? = null,
            val sku: String? = null
        )
    }
}
