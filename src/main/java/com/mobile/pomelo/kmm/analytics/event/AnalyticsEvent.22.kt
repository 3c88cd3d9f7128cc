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
    data class CouponApplied(
        @SerialName("voucher_name")
        val voucherName: String,
        @SerialName("voucher_field")
        val voucherField: String? = null,
        @SerialName("apply_method")
        val applyMethod: String,
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        /**
         * Transient keeps the event name out of the JSON payload.
         */
        @Transient
        override val analyticsEventName = "Coupon Applied"
        /**
         * Body-declared vars are still serialized and can be set after construction.
         */
        @SerialName("id_cart")
        override var idCart : Int? = null
        @SerialName("id_shop")
        override var idShop : Int? = null

        override fun toJsonObject(): JsonObject {
            // The default Json leaves out properties still at their defaults, so a null
            // voucherField, idCart or idShop is omitted.
            return Json.encodeToJsonElement(this).jsonObject
        }

        override fun toString(): String {
            return "CouponApplied(voucherName=$voucherName, voucherField=$voucherField, applyMethod=$applyMethod)"
        }
    }
}
