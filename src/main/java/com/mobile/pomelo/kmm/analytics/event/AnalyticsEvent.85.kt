package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

object AnalyticsEvent {

    @Serializable
    data class TTBLandingPickUpOrderClicked(
        @SerialName("pickup_eligible")
        val pickupEligible: Boolean,
    ) : PmlAnalytics.Event {
        /**
         * Transient keeps the event name out of the encoded properties.
         */
        @Transient
        override val analyticsEventName = "TTB Landing Pick Up Order Clicked"

        override fun toJsonObject() = Json.encodeToJsonElement(serializer(), this).jsonObject
    }

    @Serializable
    data class TTBTabViewed(
        @SerialName("logged_in") val loggedIn: Boolean,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Set after construction; the default Json skips default values, so while null no id_shop
         * key is written.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName = "TTB Tab Viewed"

        override fun toJsonObject() = Json.encodeToJsonElement(serializer(), this).jsonObject
    }

    @Serializable
    object VoucherCheckoutClicked : PmlAnalytics.Event,
        PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {

        /**
         * Transient keeps the customer id out of the JSON payload.
         */
        @Transient
        override var idCustomer: String? = null

        /**
         * As an object, idShop and idCustomer are shared by every send, so a set value stays until
         * overwritten.
         */
        override var idShop: Int? = null
        /**
         * A getter with no backing field is never serialized, so no Transient is needed.
         */
        override val analyticsEventName: String
            get() = "Voucher Checkout Clicked"

        override fun toJsonObject() = Json.encodeToJsonElement(serializer(), this).jsonObject
    }

    @Serializable
    data class WelcomeSliderSkipped(
        @SerialName("page_number")
        val pageNumber: Int,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName = "Welcome Slider Skipped"

        override fun toJsonObject() = Json.encodeToJsonElement(serializer(), this).jsonObject
    }

}
