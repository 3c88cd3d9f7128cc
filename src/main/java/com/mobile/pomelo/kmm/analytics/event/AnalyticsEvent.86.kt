package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

object AnalyticsEvent {
    @Serializable
    data class WelcomeSliderViewed(@SerialName("page_number") val pageNumber: Int) :
        PmlAnalytics.Event,
        PmlAnalytics.ShopIdEvent {

        /**
         * Transient keeps the event name out of the JSON properties.
         */
        @Transient
        override val analyticsEventName = "Welcome Slider Viewed"

        /**
         * Default Json skips default values, so id_shop appears only once set.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        override fun toJsonObject() =
            Json.encodeToJsonElement(
                serializer(),
                this
            ).jsonObject
    }
}
