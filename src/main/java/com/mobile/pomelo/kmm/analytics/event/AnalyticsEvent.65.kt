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

    /* ---------------------------------
    ------------  Products  ------------
    ---------------------------------- */

    // productRemoved

    @Serializable
    data class ProductRemoved(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("product_id") val productId: Int? = null,
        @SerialName("stock_available_sku") val stockAvailableSku: Int,
        @SerialName("id_site_category") val idSiteCategory: Int,
        @SerialName("site_category_name") val siteCategoryName: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        // Serialized, but left out of equals, hashCode, toString and copy
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName = "Product Removed"

        /**
         * The default Json skips properties still at their defaults, so a null productId or unset
         * idShop leaves its key out rather than writing null.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

}
