package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object AnalyticsEvent {

    @Serializable
    object EmailPasswordViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * One instance is shared app-wide, so a value set here stays on every later use of this
         * event until reassigned.
         */
        override var idShop: Int? = null
        override val analyticsEventName: String
            get() = "Email Password Viewed"
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }

    @Serializable
    object EmailResetViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        override var idShop: Int? = null
        override val analyticsEventName: String
            get() = "Email Reset Viewed"
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }

    @Serializable
    object EmailResetRequested : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        override var idShop: Int? = null
        override val analyticsEventName: String
            get() = "Email Reset Requested"
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }

    /**
     * The default Json omits values still equal to their defaults, so a null refType leaves
     * "ref_type" out of the output.
     */
    @Serializable
    data class ExtendPickUpDayClicked(
        @SerialName("ref_type")
        val refType: String? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * Declared in the body, so the id is serialized but not part of equals, hashCode, copy or
         * toString. It is omitted while still null.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @SerialName("id_customer")
        override var idCustomer: String? = null

        /**
         * Kept out of the JSON payload. It only names the event.
         */
        @Transient
        override val analyticsEventName: String = "Extend Pick Up Day Clicked"

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }

    @Serializable
    data class FAQIconClicked(
        @SerialName("faq_icon_clicked")
        val faqIconClicked: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "FAQ Icon Clicked"

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }
}
