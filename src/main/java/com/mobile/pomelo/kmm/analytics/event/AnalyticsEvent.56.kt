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
    data class ProductImageGalleryViewed(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("image_type") val imageType: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {

        // Set after construction, so kept out of equals, hashCode, toString and copy
        @SerialName("id_shop")
        override var idShop: Int? = null

        @SerialName("id_customer")
        override var idCustomer: String? = null

        /**
         * Transient keeps the event name out of the JSON payload. It needs the initializer,
         * because kotlinx.serialization requires a default for a transient property.
         */
        @Transient
        override val analyticsEventName: String = "Product Image Gallery Viewed"

        /**
         * Json.Default does not encode default values, so an idShop or idCustomer still null is
         * left out of the object. A data class always encodes to an object, so the jsonObject cast
         * holds.
         */
        override fun toJsonObject(): JsonObject {
            val json = Json.Default
            return (json.serializersModule.let { module ->
                json.encodeToJsonElement(
                    serializer(),
                    this
                )
            }).jsonObject
        }
    }

    /**
     * No SerialName here, so JSON keys are the camelCase property names, not snake_case.
     */
    @Serializable
    class ProductListFiltered(
        val idSiteCategory: Int? = null,
        val siteCategoryName: String? = null,
        val query: String? = null,
        val activeFilters: ActiveFilters0,
        val priceFilterCurrency: String? = null,
        val priceFilterMin: Double? = null,
        val priceFilterMax: Double? = null,
        val sizeFilter: List<String>? = null,
        val colorFilter: List<String>? = null,
        val categoryFilter: List<String>? = null,
        val brandFilter: List<String>? = null,
        val isQuickFilter: Boolean? = null,
        val isPmlFilterUsed: Boolean? = null,
        val occasionFilter: List<String>? = null,
        val bodyFitFilter: List<String>? = null,
        val printFilter: List<String>? = null,
        val riseFilter: List<String>? = null,
        val necklineFilter: List<String>? = null,
        val shapeFilter: List<String>? = null,
        val styleFilter: List<String>? = null,
        val fabricationFilter: List<String>? = null,
        override var idShop: Int? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String = "Product List Filtered"

    }
}
