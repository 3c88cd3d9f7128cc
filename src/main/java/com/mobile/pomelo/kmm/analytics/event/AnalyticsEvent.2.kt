package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object AnalyticsEvent {
    /**
     * As an object this is one shared instance, so ids assigned here remain for every later use
     * until overwritten.
     */
    @Serializable
    object AddCreditCardViewed : PmlAnalytics.Event,
        PmlAnalytics.CartIdEvent,
        PmlAnalytics.ShopIdEvent {
        /**
         * Transient keeps the event name out of the JSON payload, so it is only available through
         * the property.
         */
        @Transient
        override val analyticsEventName = "Add Credit Card Viewed"

        /**
         * Null ids equal their default, which the default Json configuration leaves out, so
         * id_cart and id_shop appear only once set.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null

        @SerialName("id_shop")
        override var idShop: Int? = null

        override fun toJsonObject() = Json.encodeToJsonElement(serializer(), this).jsonObject
    }

    @Serializable
    data class AddCreditCardFailed(
        @SerialName("number_of_saved_credit_cards")
        val numberOfSavedCreditCards: Int,
        @SerialName("payment_method_flow")
        val paymentMethodFlow: String? = null,
    ) : PmlAnalytics.Event,
        PmlAnalytics.CartIdEvent,
        PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName = "Add Credit Card Failed"

        /**
         * Body properties sit outside the data class equals and hashCode, so events differing only
         * in ids compare equal.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null

        @SerialName("id_shop")
        override var idShop: Int? = null

        override fun toJsonObject() = Json.encodeToJsonElement(serializer(), this).jsonObject
    }

    @Serializable
    object AddShippingAddressViewed : PmlAnalytics.Event,
        PmlAnalytics.CartIdEvent,
        PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName = "Add Shipping Address Viewed"

        @SerialName("id_cart")
        override var idCart: Int? = null

        @SerialName("id_shop")
        override var idShop: Int? = null

        override fun toJsonObject() = Json.encodeToJsonElement(serializer(), this).jsonObject
    }

    @Serializable
    data class AddShippingAddressFailed(
        val reason: String,
    ) : PmlAnalytics.Event,
        PmlAnalytics.CartIdEvent,
        PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName = "Add Shipping Address Failed"

        @SerialName("id_cart")
        override var idCart: Int? = null

        @SerialName("id_shop")
        override var idShop: Int? = null

    	override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(serializer(), this).jsonObject
    }
}
