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
    data class RejectionRequestedTTBH(
        @SerialName("ttb_rejection_requested") val ttbRejectionRequested: Boolean,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Transient keeps the event name out of the JSON properties.
         */
        @Transient
        override val analyticsEventName = "Rejection Requested (TTBH)"

        /**
         * Declared outside the constructor, so equals and hashCode ignore it; the default Json
         * leaves it out of the output while it is still null.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(serializer(), this).jsonObject
    }

    @Serializable
    data class ReturnPomeloPickupViewed(
        @SerialName("id_order_return") val idOrderReturn: Int,
        @SerialName("order_id") val orderId: Int
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {

        @Transient
        override val analyticsEventName = "Return Pomelo Pickup Viewed"

        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Same rules as idShop: outside equality, and omitted from the JSON while null.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(serializer(), this).jsonObject
    }

}
