package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

@Suppress("unused")
object AnalyticsEvent {
    // The id properties live in the body, so they stay out of equals, hashCode, toString and copy.
    @Serializable
    data class FirebaseSignUpCompleted(
        @SerialName("prompt_location") val promptLocation: String,
        @SerialName("signup_method") val signupMethod: String,
        @SerialName("signup_location") val signupLocation: String? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.LangIdEvent, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        @SerialName("id_lang")
        override var idLang: Int? = null

        @SerialName("id_shop")
        override var idShop: Int? = null

        @SerialName("id_customer")
        override var idCustomer: String? = null

        /**
         * Transient keeps the event name out of the JSON payload, and a transient property must
         * have an initializer.
         */
        @Transient
        override val analyticsEventName: String = "Firebase Sign Up Completed"

        override fun toJsonObject(): JsonObject {
            // The default Json skips properties still equal to their defaults, so an unset id or a
            // null signupLocation is left out of the object rather than written as null.
            return Json.encodeToJsonElement(this).jsonObject
        }
    }
}
