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
    data class CheckoutMethodSelected(
        @SerialName("checkout_method_selected")
        val checkoutMethodSelected: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        // Declared outside the constructor, so it is left out of equals, hashCode, copy and toString.
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Kept out of the JSON payload, so the event name travels separately; a transient property
         * must have a default value.
         */
        @Transient
        override val analyticsEventName: String = "Checkout Method Selected"

        /**
         * Default Json omits values equal to their defaults, so id_shop appears only after it is
         * set to non-null.
         */
        override fun toJsonObject(): JsonObject =
            Json.encodeToJsonElement(serializer(), this).jsonObject
    }
}
