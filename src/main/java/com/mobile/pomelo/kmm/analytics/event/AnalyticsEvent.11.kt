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
    data class CashbackEarned(
        /**
         * Order number
         */
        @SerialName(
            value = "order_id"
        )
        val orderId: Int,
        /**
         * Supporting details
         */
        val detail: String,
        /**
         * Amount
         */
        val amount: Double,
        /**
         * Store name
         */
        @SerialName(
            value = "store_name"
        )
        val storeName: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {

        @SerialName(
            value = "id_shop"
        )
        /**
         * Declared in the body so it can be set after construction, yet still serialized. While
         * null it equals its default, which the default Json leaves out, so no "id_shop" key
         * appears.
         */
        override var idShop: Int? = null

        @SerialName(
            value = "currency"
        )
        /**
         * Like idShop, "currency" is left out of the output until set.
         */
        override var currency: String? = null

        @Transient
        override val analyticsEventName = "Cashback Earned"

        override fun toJsonObject(): JsonObject {
            // The class always encodes as an object, so .jsonObject does not throw.
            return Json.encodeToJsonElement(
                serializer(),
                this
            ).jsonObject
        }
    }

    @Serializable
    data class CategoryLayoutChanged(
        /**
         * Site category ID
         */
        @SerialName(
            value = "id_site_category"
        )
        val idSiteCategory: Int,
        /**
         * Site category name
         */
        @SerialName(
            value = "site_category_name"
        )
        val siteCategoryName: String,
        /**
         * Current layout setting
         */
        @SerialName(
            value = "current_layout"
        )
        val currentLayout: String,
        /**
         * Query
         */
        val query: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        @SerialName(
            value = "id_shop"
        )
        /**
         * As in CashbackEarned, omitted from the JSON while still null.
         */
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName = "Category Layout Changed"

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(
                serializer(),
                this
            ).jsonObject
        }
    }
}
