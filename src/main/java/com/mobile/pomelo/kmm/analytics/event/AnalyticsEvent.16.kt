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
    data class CheckoutSummaryViewed(
        @SerialName("is_shipping_selected")
        val isShippingSelected: Boolean,
        @SerialName("is_payment_selected")
        val isPaymentSelected: Boolean,
        @SerialName("voucher_name")
        val voucherName: String? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        /**
         * Body properties are serialized but left out of the data class equals, hashCode and copy.
         * They are vars so they can be set after construction, and a copy starts them as null
         * again.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null

        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Kept out of the JSON payload.
         */
        @Transient
        override val analyticsEventName: String = "Checkout Summary Viewed"

        override fun toString(): String {
            return "CheckoutSummaryViewed(isShippingSelected=$isShippingSelected, " +
                    "isPaymentSelected=$isPaymentSelected, " +
                    "voucherName=$voucherName)"
        }

        override fun toJsonObject(): JsonObject {
            // The default Json leaves out properties still at their default, so a null
            // voucherName, idCart or idShop is not written at all.
            return Json.encodeToJsonElement(this).jsonObject
        }
    }

    /**
     * Without SerialName, JSON keys are the camelCase property names.
     */
    @Serializable
    data class ComingSoonNotifyMe(
        val idProduct: Int? = null,
        val size: String,
        val color: String? = null,
        val colorSwatch: Boolean? = null,
        val idSiteCategory: Int,
        val siteCategoryName: String,
        val clickPosition: Int? = null,
        val productName: String,
        val refId: String? = null,
        val refType: String? = null,
        val quantity: Int,
        val fbContentType: String? = null,
        val fbContent: String? = null,
        val price: Double,
        val queryId: String? = null,
        val index: String? = null,
        val feedPosition: Int? = null,
        val brand: String,
        val refresh: Boolean? = null,
        val isSuccessful: Boolean,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {
        override var idShop: Int? = null

        override var currency: String? = null

        @Transient
        override val analyticsEventName: String = "Coming Soon Notify Me"
    }
}
