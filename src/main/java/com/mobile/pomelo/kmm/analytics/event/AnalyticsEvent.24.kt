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
    data class CreditCardAdded(
        @SerialName("number_of_saved_credit_cards")
        val numberOfSavedCreditCards: Int,
        @SerialName("payment_method_flow")
        val paymentMethodFlow: String? = null
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String = "Credit Card Added"
        /**
         * Declared in the body, so equals() and copy() ignore this and idShop; a copy starts with
         * both null.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * With the default Json, encodeDefaults is off, so null idCart, idShop and
         * paymentMethodFlow are left out rather than written as null.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    data class CreditCardListViewed(
        @SerialName("number_of_saved_credit_cards")
        val numberOfSavedCreditCards: Int
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String = "Credit Card List Viewed"
        @SerialName("id_cart")
        override var idCart: Int? = null
        @SerialName("id_shop")
        override var idShop: Int? = null

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    object CreditCardSelected : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String
            get() = "Credit Card Selected"
        /**
         * This object is a singleton, so a value set here stays for every later use until it is
         * reassigned.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null
        @SerialName("id_shop")
        override var idShop: Int? = null

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    object EmailLoginViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String
            get() = "Email Login Viewed"
        @SerialName("id_shop")
        override var idShop: Int? = null

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }
}
