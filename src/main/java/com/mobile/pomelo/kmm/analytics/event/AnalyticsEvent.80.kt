package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Analytics event definitions.
 *
 * Events may implement the marker interfaces [PmlAnalytics.CartIdEvent] and/or [PmlAnalytics.ShopIdEvent],
 * so that the cart and shop ids can be set on them before they are sent.
 */
object AnalyticsEvent {

    /**
     * Being an object, one shared instance holds idCart and idShop, so values set for one send
     * stay until they are set again.
     */
    @Serializable
    object SelectPickUpPayment : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String
            get() = "Select Pick Up Payment"

        /**
         * With default Json settings a value equal to its default is not encoded, so idCart = null
         * produces no "id_cart" key.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null

        @SerialName("id_shop")
        override var idShop: Int? = null

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }

    @Serializable
    data class ShipmentDetailViewed(
        @SerialName("id_order") val idOrder: Int,
        @SerialName("order_reference") val orderReference: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Transient keeps the event name out of the encoded fields.
         */
        @Transient
        override val analyticsEventName: String = "Shipment Detail Viewed"

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }

    /**
     * A null ttbEligible is omitted from the payload, as with the ids.
     */
    @Serializable
    data class ShippingAddressSelected(
        @SerialName("id_address") val idAddress: Int,
        @SerialName("ttb_eligible") val ttbEligible: Boolean? = null
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {

        @SerialName("id_cart")
        override var idCart: Int? = null

        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Shipping Address Selected"

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }
}
