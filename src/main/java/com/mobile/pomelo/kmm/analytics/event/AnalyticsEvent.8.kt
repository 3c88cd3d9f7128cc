package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

public object AnalyticsEvent {
    @Serializable
    public data class CartViewLeft(
        @SerialName("cart_subtotal") val cartSubtotal: Double,
        @SerialName("cart_contents") val cartContents: List<CartContents0>
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {
        /**
         * Assigned after construction; the payload gets "id_shop" only once this is non-null.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @SerialName("currency")
        override var currency: String? = null

        /**
         * Excluded from the payload, since it names the event rather than describing it.
         */
        @Transient
        override val analyticsEventName: String = "Cart View Left"

        /**
         * Default Json skips properties still equal to their defaults, so a null productId,
         * itemDiscount, idShop or currency writes no key.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(serializer(), this).jsonObject

        @Serializable
        public data class CartContents0(
            @SerialName("id_product") val idProduct: Int,
            @SerialName("product_id") val productId: Int? = null,
            @SerialName("product_name") val productName: String,
            val price: Double,
            val quantity: Int,
            @SerialName("item_discount") val itemDiscount: Double? = null
        )
    }
    
    @Serializable
    public class CartViewed : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent,
        PmlAnalytics.CurrencyEvent
}
