package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

object AnalyticsEvent {

    @Serializable
    data class FindItemStoreListViewed(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("id_product_attribute") val idProductAttribute: Int,
        @SerialName("store_ids") val storeIds: List<String>,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        // Optional fields, kept out of equals/hashCode/toString/copy.
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Body properties with backing fields are still serialized under these names.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        /**
         * Transient keeps the event name out of the JSON payload; it needs an initializer to be
         * skipped at decoding.
         */
        @Transient
        override val analyticsEventName = "Find Item Store List Viewed"

        /**
         * The default Json config skips properties still equal to their defaults, so idShop and
         * idCustomer are left out of the object until they are set to non-null values.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    data class FindItemStoreSelected(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("id_product_attribute") val idProductAttribute: Int,
        @SerialName("store_id") val storeId: Int,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        // Optional fields, kept out of equals/hashCode/toString/copy.
        @SerialName("id_shop")
        override var idShop: Int? = null

        @SerialName("id_customer")
        override var idCustomer: String? = null

        @Transient
        override val analyticsEventName = "Find Item Store Selected"

        /**
         * Null idShop or idCustomer are omitted from the output, not written as null.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

}
