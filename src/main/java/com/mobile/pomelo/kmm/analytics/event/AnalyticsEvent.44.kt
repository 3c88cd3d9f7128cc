package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

// Analytics events for the PDPA consent flow and the PDP care-instructions screen,
// with their shop, customer and currency fields.
object AnalyticsEvent {

    /* ======== PDPA Consent Responded =========*/

    @Serializable
    data class PDPAConsentResponded(
        @SerialName("ref_type")
        val refType: String? = null
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {

        @SerialName("id_shop")
        override var idShop: Int? = null

        @SerialName("id_customer")
        override var idCustomer: String? = null

        @Transient
        override val analyticsEventName: String = "PDPA Consent Responded"

        /**
         * The default Json leaves out properties still at their default, so id_shop, id_customer
         * and ref_type appear only when they are non-null.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject

    }
    /**
     * Being an object, its idShop is one shared value, so a shop id set for one event stays for
     * every later one.
     */
    @Serializable
    object PDPAPopUpViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String
            get() = "PDPA Pop-Up Viewed"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject

    }



    /* ======== PDP Care Instructions Viewed =========*/

    @Serializable
    data class PDPCareInstructionsViewed(
        @SerialName("id_product")
        val idProduct: Int,
        @SerialName("id_site_category")
        val idSiteCategory: Int,
        @SerialName("price")
        val price: Double
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {

        @Transient
        override val analyticsEventName: String = "PDP Care Instructions Viewed"

        @SerialName("id_shop")
        override var idShop: Int? = null

        @SerialName("currency")
        override var currency: String? = null

        /**
         * currency and id_shop are encoded only after being set to non-null.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

}
