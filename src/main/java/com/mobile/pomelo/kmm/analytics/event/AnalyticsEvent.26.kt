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
    data class FAQSectionClicked(
        @SerialName("faq_section_clicked")
        val faqSectionClicked: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Transient, so the name is never written into the toJsonObject payload.
         */
        @Transient
        override val analyticsEventName: String = "FAQ Section Clicked"

        /**
         * Left out of the JSON while null, since the default Json skips properties still at their
         * default. Declared in the body, so equals, hashCode and copy ignore it.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    /**
     * One shared instance, so an idShop set here stays for every later use of this event.
     */
    @Serializable
    object FacebookLoginViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String
            get() = "Facebook Login Viewed"

        @SerialName("id_shop")
        override var idShop: Int? = null

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    data class FeaturedCellClicked(
        @SerialName("ref_id")
        val refId: String,

        val position: Int
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        @Transient
        override val analyticsEventName: String = "Featured Cell Clicked"

        @SerialName("id_shop")
        override var idShop: Int? = null

        @SerialName("id_customer")
        override var idCustomer: String? = null

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

}
