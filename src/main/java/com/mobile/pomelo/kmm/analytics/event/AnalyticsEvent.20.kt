package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Contains a collection of analytics events.
 *
 * All events conform to the [PmlAnalytics.Event] interface, and every member of this object should
 * be of type [PmlAnalytics.Event].
 */
@Suppress("LongParameterList")
object AnalyticsEvent {

    /**
     * Sent when the user completes a registration.
     */
    @Serializable
    data class CompleteRegistration(
        @SerialName("signup_method")
        val signupMethod: String,
        @SerialName("signup_location")
        val signupLocation: String? = null,
        @SerialName("prompt_location")
        val promptLocation: String
    ) : PmlAnalytics.Event, PmlAnalytics.LangIdEvent, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {

        /**
         * This is declared in the class body, not the constructor, so it is still serialized but
         * can be set after the event is built.
         */
        @SerialName("id_lang")
        override var idLang: Int? = null

        @SerialName("id_shop")
        override var idShop: Int? = null

        @SerialName("id_customer")
        override var idCustomer: String? = null

        /**
         * @suppress
         */
        @Transient
        override val analyticsEventName: String = "Complete Registration"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    /**
     * Sent when the user confirms an extension.
     */
    @Serializable
    data class ConfirmExtendClicked(
        @SerialName("ref_type")
        val refType: String? = null
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent,
        PmlAnalytics.CustomerIdEvent {

        /**
         * This event has no idLang because it does not implement LangIdEvent.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @SerialName("id_customer")
        override var idCustomer: String? = null

        /**
         * @suppress
         */
        @Transient
        override val analyticsEventName: String = "Confirm Extend Clicked"

        /**
         * The default Json instance leaves out a null refType, idShop or idCustomer.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }
}
