package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

// Serializable analytics event types, each with its identifying fields and JSON conversion.
object AnalyticsEvent {



    @Serializable
    data class CompetitorApplicationsDetected(
        @SerialName("id_applications") val idApplications: List<String>
    ): PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * Transient keeps the event name out of the JSON payload; it needs this default value to
         * be skipped.
         */
        @Transient
        override val analyticsEventName: String = "Competitor Applications Detected"

        /**
         * Filled in after construction; the default Json leaves out values equal to their default,
         * so id_shop appears only once set to a non-null value.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @SerialName("id_customer")
        override var idCustomer: String? = null

        override fun toJsonObject(): JsonObject {
            // Default Json configuration, so unset null ids are omitted rather than written as
            // null.
            val json = Json

            return json
                .encodeToJsonElement(CompetitorApplicationsDetected.serializer(), this)
                .jsonObject
        }
    }



    // ===========================================================
    // LOYALTY
    // ===========================================================
    @Serializable
    data class CompleteLoyaltyRegistration(
        @SerialName("signup_location") val signupLocation: String
    ): PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Name is not serialized; only signup_location and a set id_shop are sent.
         */
        @Transient
        override val analyticsEventName: String = "Complete Loyalty Registration"

        @SerialName("id_shop")
        override var idShop: Int? = null

        override fun toJsonObject(): JsonObject {
            val json = Json

            return json
                .encodeToJsonElement(CompleteLoyaltyRegistration.serializer(), this)
                .jsonObject
        }
    }

}
