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

    /**
     * Snake_case names set the JSON keys.
     */
    @Serializable
    data class CartViewed(
        @SerialName("cart_subtotal")
        val cartSubtotal: Double,
        @SerialName("cart_contents")
        val cartContents: List<CartContents0>,

        @SerialName("ref_type")
        val refType: String? = null,
        @SerialName("ref_id")
        val refId: String? = null
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {

        // Filled in after construction; not part of equals/hashCode/toString.
        @SerialName("id_cart")
        override var idCart: Int? = null

        @SerialName("id_shop")
        override var idShop: Int? = null

        @SerialName("currency")
        override var currency: String? = null

        /**
         * Not serialized, so the event name never appears among the JSON properties.
         */
        @Transient
        override val analyticsEventName: String = "Cart Viewed"

        /**
         * The default Json omits properties still at their defaults, so unset ids, currency and
         * refs are absent from the output instead of null.
         */
        override fun toJsonObject(): JsonObject =
            Json.encodeToJsonElement(this).jsonObject
    }
}
