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
    data class CancelledProductAddtoWishlist(
        @SerialName("id_product")
        val idProduct: Int,
        @SerialName("size")
        val size: String,
        @SerialName("quantity")
        val quantity: Int,
        @SerialName("id_category")
        val idCategory: Int? = null,
        @SerialName("id_product_attribute")
        val idProductAttribute: Int? = null,
    ) : PmlAnalytics.Event,
        PmlAnalytics.ShopIdEvent,
        PmlAnalytics.CustomerIdEvent {

        @Transient
        override val analyticsEventName: String = "Cancelled Product Add to Wishlist"

        /**
         * Body vars are still serialized and are filled in after construction.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @SerialName("id_customer")
        override var idCustomer: String? = null

        /**
         * The default Json omits properties still at their defaults, so null id_category,
         * id_product_attribute, id_shop or id_customer never appear as keys.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

}
