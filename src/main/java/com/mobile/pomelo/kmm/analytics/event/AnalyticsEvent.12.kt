package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

// Контрольные события для аналитики
object AnalyticsEvent {
    @Serializable
    data class CategoryNavigationClicked(
        @SerialName("id_category")
        val idCategory: Int,
        @SerialName("category_name")
        val categoryName: String,
        @SerialName("category_position")
        val categoryPosition: Int? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * Transient keeps the event name out of the JSON payload.
         */
        @Transient
        override val analyticsEventName = "Category Navigation Clicked"

        /**
         * Starts null and is assigned after construction; default Json skips properties still at
         * their default, so an unset id_shop is left out of the payload rather than sent as null.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @SerialName("id_customer")
        override var idCustomer: String? = null

        override fun toJsonObject(): JsonObject {
            // A null category_position is omitted the same way. jsonObject cannot fail because a
            // class always encodes to an object.
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }

    @Serializable
    data class CheckItemAvailability(
        @SerialName("query")
        val query: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        @Transient
        override val analyticsEventName = "Check Item Availability"

        @SerialName("id_shop")
        override var idShop: Int? = null

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }
}
