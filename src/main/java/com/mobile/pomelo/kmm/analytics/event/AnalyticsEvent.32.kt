package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object AnalyticsEvent {

    // Identify event: a serializable analytics event that carries the user's registration and account details.
    @Serializable
    data class Identify(
        @SerialName("registration_date")
        val registrationDate: String? = null,
        @SerialName("email")
        val email: String,
        @SerialName("first_name")
        val firstName: String,
        @SerialName("last_name")
        val lastName: String,
        @SerialName("current_app_version")
        val currentAppVersion: String,
        @SerialName("branch_cpid")
        val branchCpid: String,
        @SerialName("iso_code")
        val isoCode: String,
    ) : PmlAnalytics.Event, PmlAnalytics.LangIdEvent, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        // Serialized, but not part of equals/hashCode/toString/copy.
        @SerialName("id_lang") override var idLang: Int? = null
        @SerialName("id_shop") override var idShop: Int? = null
        @SerialName("id_customer") override var idCustomer: String? = null

        /**
         * Transient keeps the event name out of the JSON payload. A transient property must have
         * an initializer, so this one needs its literal value.
         */
        @Transient
        override val analyticsEventName: String = "Identify"

        override fun toJsonObject(): JsonObject {
            // The default Json does not encode values left at their defaults, so a null
            // registrationDate, idLang, idShop or idCustomer is left out of the object.
            return Json.encodeToJsonElement(
                Identify.serializer(),
                this,
            ).jsonObject
        }
    }

}
