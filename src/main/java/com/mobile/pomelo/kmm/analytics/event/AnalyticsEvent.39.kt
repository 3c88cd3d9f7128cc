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
    data class NpsFeedbackSubmitted(
        @SerialName("nps_rating")
        val npsRating: Int? = null,
        @SerialName("nps_feedback")
        val npsFeedback: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Declared outside the constructor, so copy() resets it to null and equals() ignores it.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Transient keeps the event name out of the JSON payload.
         */
        @Transient
        override val analyticsEventName: String = "Nps Feedback Submitted"

        /**
         * The default Json omits properties still at their defaults, so a null idShop or npsRating
         * drops its key instead of writing null.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }


    @Serializable
    data class NpsRatingSubmitted(
        @SerialName("nps_rating")
        val npsRating: Int,
        @SerialName("nps_trigger")
        val npsTrigger: String? = null
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Nps Rating Submitted"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

}
