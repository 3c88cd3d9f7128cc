package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

// "TTB landing" click events, each carrying its analytics event name and a
// serialized eligibility flag.
object AnalyticsEvent {
    // TTB Landing
    @Serializable
    data class TTBLandingLearnMoreClicked(
        @SerialName("ttbh_eligible") val ttbhEligible: Boolean
    ) : PmlAnalytics.Event {
        /**
         * Transient keeps the event name out of the encoded payload, so the JSON holds only the
         * eligibility key.
         */
        @Transient
        override val analyticsEventName = "TTB Landing Learn More Clicked"

        /**
         * Gives a one-entry object, e.g. {"ttbh_eligible":true}; a data class always encodes to an
         * object, so jsonObject does not throw.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    data class TTBLandingOrderNowClicked(
        @SerialName("pickup_eligible") val pickupEligible: Boolean
    ) : PmlAnalytics.Event {
        @Transient
        override val analyticsEventName = "TTB Landing Order Now Clicked"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    /**
     * Uses the same "pickup_eligible" key as Order Now, so only the event name tells them apart.
     */
    @Serializable
    data class TTBLandingFindStoresClicked(
        @SerialName("pickup_eligible") val pickupEligible: Boolean
    ) : PmlAnalytics.Event {
        @Transient
        override val analyticsEventName = "TTB Landing Find Stores Clicked"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }
}
