package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

@Suppress("ClassName")
object AnalyticsEvent {

    @Serializable
    data class AddedtoABTest(
        @SerialName("test_name") val testName: String,
        @SerialName("test_variant") val testVariant: String,
        @SerialName("platform") val platform: String,
        @SerialName("identifier_type") val identifierType: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {

        // Set after construction, so not part of equals, hashCode, toString or copy.
        @SerialName("id_shop") override var idShop: Int? = null

        @SerialName("id_customer") override var idCustomer: String? = null

        @Transient
        override val analyticsEventName = "Added to AB Test"

        /**
         * Default Json skips properties still at their default value, so an unset idShop or
         * idCustomer is left out rather than sent as null.
         */
        override fun toJsonObject() = Json.encodeToJsonElement(this).jsonObject

    }

    @Serializable
    data class AddressBookViewed(
        @SerialName("number_of_saved_addresses") val numberOfSavedAddresses: Int
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {

        /**
         * Set after construction, like the ids on AddedtoABTest.
         */
        @SerialName("id_cart") override var idCart: Int? = null

        @SerialName("id_shop") override var idShop: Int? = null

        @Transient
        override val analyticsEventName = "Address Book Viewed"

        override fun toJsonObject() = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    object AddressRemoved : PmlAnalytics.Event, PmlAnalytics.CartIdEvent,
        PmlAnalytics.ShopIdEvent {

        @SerialName("id_cart") override var idCart: Int? = null

        @SerialName("id_shop") override var idShop: Int? = null

        override val analyticsEventName: String
            get() = "Address Removed"

        override fun toJsonObject() = Json.encodeToJsonElement(this).jsonObject
    }

}
