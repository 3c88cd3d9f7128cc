package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object AnalyticsEvent {
    /**
     * Properties declared in the body are not part of the data class equals, hashCode or copy, so
     * a copy resets idCart and idShop to null.
     */
    @Serializable
    data class PomeloPickupListViewed(
        @SerialName("number_of_pick_up_locations")
        val numberOfPickUpLocations: Int,
        @SerialName("repeat_pick_up")
        val repeatPickUp: Boolean
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        /**
         * Transient keeps the event name out of the JSON payload, and kotlinx requires a transient
         * property to have an initializer.
         */
        @Transient
        override val analyticsEventName: String = "Pomelo Pickup List Viewed"
        /**
         * While left null, this key is omitted, because the default Json instance does not encode
         * default values.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null
        @SerialName("id_shop")
        override var idShop: Int? = null

        override fun toJsonObject(): JsonObject =
            Json.encodeToJsonElement(serializer(), this).jsonObject
    }

    @Serializable
    data class PomeloPickupLocationSelected(
        @SerialName("id_pickup_location")
        val idPickupLocation: Int,
        @SerialName("click_position")
        val clickPosition: Int
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName = "Pomelo Pickup Location Selected"
        @SerialName("id_cart")
        override var idCart: Int? = null
        @SerialName("id_shop")
        override var idShop: Int? = null

        override fun toJsonObject(): JsonObject =
            Json.encodeToJsonElement(serializer(), this).jsonObject
    }

    @Serializable
    class ProductAdded(
        @SerialName("id_product")
        val idProduct: Int?,
        @SerialName("product_id")
        val productId: Int?,
        val size: String,
        val color: String?,
        @SerialName("color_swatch")
        val colorSwatch: Boolean?,
        @SerialName("id_site_category")
        val idSiteCategory: Int,
        @SerialName("site_category_name")
        val siteCategoryName: String,
        @SerialName("click_position")
        val clickPosition: Int?,
        @SerialName("product_name")
        val productName: String,
        @SerialName("ref_id")
        val refId: String?,
        @SerialName("ref_type")
        val refType: String?,
        val quantity: Int,
        @SerialName("fb_content_type")
        val fbContentType: String?,
        @SerialName("fb_content")
        val fbContent: String?,
        val price: Double,
        @SerialName("query_id")
        val queryId: String?,
        val index: String?,
        @SerialName("feed_position")
        val feedPosition: Int?,
        val brand: String,
        val refresh: Boolean?
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent,
        PmlAnalytics.CurrencyEvent {
        @Transient
        override val analyticsEventName = "Product Added"
        /**
         * With no SerialName, these encode under the keys idCart, idShop and currency, unlike the
         * snake_case keys of the pickup events.
         */
        override var idCart: Int? = null
        override var idShop: Int? = null
        override var currency: String? = null

        /**
         * Nullable constructor parameters have no default value, so a null one is still written as
         * JSON null.
         */
        override fun toJsonObject(): JsonObject =
            Json.encodeToJsonElement(serializer(), this).jsonObject
    }

}
