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
    data class WishlistProductAddedtoCart(
        @SerialName("color")
        val color: String? = null,
        @SerialName("id_product")
        val idProduct: Int,
        @SerialName("size")
        val size: String,
        @SerialName("quantity")
        val quantity: Int,
        @SerialName("product_name")
        val productName: String? = null,
        @SerialName("site_category_name")
        val siteCategoryName: String? = null,
        @SerialName("id_site_category")
        val idSiteCategory: Int? = null
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Declared in the body and mutable so the shop id can be set after construction; it is
         * still encoded.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Transient keeps the event name out of the encoded payload, so it is never sent as a
         * property.
         */
        @Transient
        override val analyticsEventName: String = "Wishlist Product Added to Cart"

        /**
         * Default Json omits properties still at their defaults, so unset nullable fields are left
         * out.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }
}
