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
    public data class OrderDetailsViewed(
        @SerialName("order_id") val orderId: Int,
        @SerialName("ref_type") val refType: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {

        /**
         * Transient keeps the event name out of the toJsonObject output, so the payload carries
         * only the data fields.
         */
        @Transient
        override val analyticsEventName: String = "Order Details Viewed"

        // Optional in the payload; left out when unset.
        @SerialName("id_shop") override var idShop: Int? = null
        @SerialName("id_customer") override var idCustomer: String? = null

        /**
         * Default Json skips properties still equal to their defaults, so a null idShop or
         * idCustomer is left out. A data class always encodes to an object, so jsonObject cannot
         * fail here.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(serializer(), this).jsonObject
    }

    @Serializable
    public data class OrderHistoryViewed(
        @SerialName("ref_type") val refType: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {

        @Transient
        override val analyticsEventName: String = "Order History Viewed"

        // Optional in the payload; left out when unset.
        @SerialName("id_shop") override var idShop: Int? = null
        @SerialName("id_customer") override var idCustomer: String? = null

        /**
         * Same encoding as OrderDetailsViewed, so unset ids are left out here too.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(serializer(), this).jsonObject
    }
}
