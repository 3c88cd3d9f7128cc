package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In CartViewed, idShop and currency are vars defaulting to null, so they can be set after the
 * event is built.
 */
object AnalyticsEvent {

    /**
     * Track when the user views the cart
     */
    @Serializable
    data class CartViewed(
        val cartSubtotal: Double,
        val cartContents: List<CartContents0>,
        override val cartId: String,
        override var idShop: Int? =  null,
        override var currency: String? =  null
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {

        /**
         * Item fields serialize under snake_case keys, while price and quantity keep their names.
         * productId and itemDiscount default to null, so input may leave them out.
         */
        @Serializable
        data class CartContents0(
            @SerialName("id_product")
            val idProduct: Int,
            @SerialName("product_id")
            val productId: Int? = null,
            @SerialName("product_name")
            val productName: String,
            val price: Double,
            val quantity: Int,
            @SerialName("item_discount")
            val itemDiscount: Double? = null
        )
    }
}
