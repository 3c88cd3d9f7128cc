package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object AnalyticsEvent {
    @Serializable
    data class ProductAddedtoWishlist(
        @SerialName("brand")        val brand: String,
        @SerialName("id_product")   val idProduct: Int,
        @SerialName("product_id")   val productId: Int? = null, // Optional
        @SerialName("product_name") val productName: String,
        @SerialName("color")        val color: String? = null, // Optional
        @SerialName("price")        val price: Double,
        @SerialName("id_site_category")     val idSiteCategory: Int,
        @SerialName("site_category_name")   val siteCategoryName: String,
        @SerialName("size")         val size: String? = null, // Optional
        @SerialName("ref_type")     val refType: String? = null // Optional
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {

        /**
         * Kept out of the JSON payload. A transient property must have a default value.
         */
        @Transient
        override val analyticsEventName: String = "Product Added to Wishlist"

        /**
         * Assigned after construction. It is still serialized because it has a backing field.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        override var currency: String? = null

        override fun toJsonObject(): JsonObject {
            // The default Json drops properties still at their default, so unset optional fields,
            // idShop and currency are left out instead of being sent as null.
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }
}
