/*
 * Declares an analytics contract: callers pass Event objects to track, each supplying a name and a
 * JSON body, while identify, flush and reset act on whatever state an implementation keeps.
 * Smaller Event sub-interfaces expose settable currency, cart, customer, shop and language fields,
 * and IdentifyData is a serializable customer record with snake_case keys.
 */
package com.mobile.pomelo.kmm.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

interface PmlAnalytics {

    val anonymousId: String

    fun track(event: Event)

    fun identify()

    fun flush()

    fun reset()

    interface Event {

        val analyticsEventName: String

        fun toJsonObject(): JsonObject

    }

    interface CurrencyEvent : Event {
        /**
         * Each of these fields is a nullable var, so code holding the event can fill it in or
         * clear it after the event is built.
         */
        var currency: String?
    }

    interface CartIdEvent : Event {
        var idCart: Int?
    }

    interface CustomerIdEvent : Event {
        var idCustomer: String?
    }

    interface ShopIdEvent : Event {
        var idShop: Int?
    }

    interface LangIdEvent : Event {
        var idLang: Int?
    }

    /**
     * Property names differ from keys: isContentAnalytics serializes as is_consent_analytics, and
     * registrationDate, customerId and branchCPID may be null.
     */
    @Serializable
    data class IdentifyData(
        @SerialName("registration_date")
        val registrationDate: String?,
        @SerialName("email")
        val email: String,
        @SerialName("id_customer")
        val customerId: String?,
        @SerialName("first_name")
        val firstName: String,
        @SerialName("last_name")
        val lastName: String,
        @SerialName("current_app_version")
        val currentAppVersion: String,
        @SerialName("branch_cpid")
        val branchCPID: String?,
        @SerialName("iso_code")
        val isoCode: String,
        @SerialName("id_shop")
        val shopId: Int,
        @SerialName("id_lang")
        val langId: Int,
        @SerialName("is_consent_analytics")
        val isContentAnalytics: Boolean,
        @SerialName("is_consent_marketing")
        val isContentMarketing: Boolean
    )

}
