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
    data class ReferralLPViewed(
        @SerialName("ref_type") val refType: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {

        /**
         * Declared outside the constructor so callers can set it after creation. The default Json
         * omits properties left at their default, so a null id is left out of the payload.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @SerialName("id_customer")
        override var idCustomer: String? = null

        /**
         * Kept out of the JSON because it names the event rather than being one of its properties.
         */
        @Transient
        override val analyticsEventName = "Referral LP Viewed"

        /**
         * Only ref_type and any non-null ids appear, e.g. {"ref_type":"a","id_shop":5}.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    object ReferralPMLPerkSignupClicked : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        override val analyticsEventName = "Referral PML Perk Signup Clicked"

        /**
         * This object is a singleton, so a value set here stays for every later use until it is
         * reassigned.
         */
        override var idShop: Int? = null
        override var idCustomer: String? = null

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    data class ReferralInterimViewed(
        @SerialName("ref_type") val refType: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {

        @SerialName("id_shop")
        override var idShop: Int? = null

        @SerialName("id_customer")
        override var idCustomer: String? = null

        @Transient
        override val analyticsEventName = "Referral Interim Viewed"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    object ReferralGuestViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        override val analyticsEventName = "Referral Guest Viewed"

        override var idShop: Int? = null
        override var idCustomer: String? = null

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    object ReferralGuestSignupClicked : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        override val analyticsEventName = "Referral Guest Signup Clicked"

        override var idShop: Int? = null
        override var idCustomer: String? = null

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }
}
