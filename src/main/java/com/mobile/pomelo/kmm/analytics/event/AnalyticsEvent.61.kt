package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Registry of the analytics events.
 */
public object AnalyticsEvent {

    /**
     * The default Json omits properties that still hold their default. A null category, query or
     * idShop leaves its key out of the payload entirely.
     */
    @Serializable
    public data class ProductListSorted constructor(
        @SerialName("id_site_category")
        val idSiteCategory: Int? = null,
        @SerialName("site_category_name")
        val siteCategoryName: String? = null,
        @SerialName("sort_by")
        val sortBy: String,
        val query: String? = null
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        /**
         * @property idShop [PmlAnalytics.ShopIdEvent]
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Product List Sorted"

        /**
         * The class always encodes to a JSON object, so the jsonObject conversion does not fail.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(serializer(), this).jsonObject
    }

    @Serializable
    public data class ProductListViewed @OptIn(ExperimentalSerializationApi::class) constructor(
        /**
         * Category id of the open product list screen
         */
        @EncodeDefault
        val idSiteCategory: Int? = null,

        /**
         * Category name of the open product list screen
         */
        @EncodeDefault
        val siteCategoryName: String? = null,

        /**
         * Pagination details
         */
        @EncodeDefault
        val pageNumber: Int,

        /**
         * Ids of the products in the current list
         */
        @EncodeDefault
        val productListIds: List<String>? = null,

        /**
         * Ids of the products in the current list, joined into one string
         */
        @EncodeDefault
        val concatProductIds: String,

        /**
         * Sort by details
         */
        @EncodeDefault
        val sortBy: String? = null,

        @EncodeDefault
        val refLayout: String? = null,

        @EncodeDefault
        val refType: String,

        @EncodeDefault
        val refId: String? = null,

        @EncodeDefault
        val clickPosition: Int? = null,

        @EncodeDefault
        val feedPosition: Int? = null,

        @EncodeDefault
        val subPosition: Int? = null,

        @EncodeDefault
        val activeFilters: ActiveFilters? = null,

        @EncodeDefault
        val priceFilterCurrency: String? = null,

        @EncodeDefault
        val refresh: Boolean? = null,

        @EncodeDefault
        val utmSource: String? = null,

        @EncodeDefault
        val utmMedium: String? = null,

        @EncodeDefault
        val utmCampaign: String? = null,

        @EncodeDefault
        val utmTerm: String? = null,

        @EncodeDefault
        val utmContent: String? = null,

        /**
         * @property idShop [PmlAnalytics.ShopIdEvent]
         */
        @EncodeDefault
        override var idShop: Int? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Excluded from the payload like ProductListSorted's event name.
         */
        @Transient
        override val analyticsEventName: String = "Product List Viewed"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(serializer(), this).jsonObject
    }
}
