package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object AnalyticsEvent {

    @Serializable
    data class OrderCompleted(
        val platform: String,
        @SerialName("customer_type")
        val customerType: String,
        val discount: Double,
        @SerialName("order_id")
        val orderId: Int,
        val revenue: Double,
        val shipping: Double,
        val total: Double,
        val coupon: String? = null,
        val products: List<Products0>,
        @SerialName("concat_product_ids")
        val concatProductIds: String,
        @SerialName("fb_content")
        val fbContent: String,
        @SerialName("is_retry")
        val isRetry: Boolean,
        @SerialName("payment_method_flow")
        val paymentMethodFlow: String? = null
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent,
        PmlAnalytics.CustomerIdEvent {
        /**
         * Declared outside the constructor, so data-class equals, hashCode and copy ignore these;
         * a copy starts with them null. Serialization still includes them because they have
         * backing fields.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null

        @SerialName("id_shop")
        override var idShop: Int? = null

        @SerialName("currency")
        override var currency: String? = null

        @SerialName("id_customer")
        override var idCustomer: String? = null
    }
}
