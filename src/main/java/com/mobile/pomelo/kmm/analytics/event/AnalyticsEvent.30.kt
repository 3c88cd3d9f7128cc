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
    data class GrabandGoBooked(
        @SerialName("order_ids")
        val orderIds: List<Int>,
        @SerialName("store_id")
        val storeId: Int,
        @SerialName("queue_source")
        val queueSource: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        // The event name is not part of the serialized payload.
        @Transient
        override val analyticsEventName: String = "Grab and Go Booked"
        /**
         * Left null at construction and settable afterwards.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null
        @SerialName("id_customer")
        override var idCustomer: String? = null

        /**
         * The default Json skips properties still at their default, so id_shop and id_customer
         * appear in the payload only once assigned a non-null value.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }
}
