package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

object AnalyticsEvent {
    @Serializable
    data class CheckoutStarted(
        @SerialName("cart_subtotal")
        val cartSubtotal: Double,
        @SerialName("cart_contents")
        val cartContents: List<CartContents0>,
    ) : PmlAnalytics.Event,
        PmlAnalytics.CartIdEvent,
        PmlAnalytics.ShopIdEvent,
        PmlAnalytics.CurrencyEvent {

        /**
         * Declared in the body rather than the constructor, so they can be assigned after
         * construction; their backing fields still get serialized.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null

        @SerialName("id_shop")
        override var idShop: Int? = null

        @SerialName("currency")
        override var currency: String? = null

        // Fixed event name; not part of the serialized payload.
        @Transient
        override val analyticsEventName: String = "Checkout Started"

        /**
         * Uses the default Json, which leaves out values equal to their defaults. So idCart,
         * idShop, currency and itemDiscount are omitted while still null, and the transient
         * analyticsEventName is never included.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject

        @Serializable
        data class CartContents0(
            @SerialName("id_product")
            val idProduct: Int,
            /**
             * Name for product
             */
            @SerialName("product_name")
            val productName: String,
            @SerialName("price")
            val price: Double,
            @SerialName("quantity")
            val quantity: Int,
            /**
             * Optional amount for item's discount
             */
            @SerialName("item_discount")
            val itemDiscount: Double? = null,
        )
    }
}
