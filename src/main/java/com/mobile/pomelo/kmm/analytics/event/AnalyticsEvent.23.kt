package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object AnalyticsEvent {
    /**
     * Coupon Failed
     *
     * @property voucherName The name of the voucher.
     * @property voucherField The voucher passed.
     * @property location The location which triggered this action.
     * @property reason Reason for failure.
     * @property statusCode Status Code
     */
    @Serializable
    data class CouponFailed(
        @SerialName("voucher_name") val voucherName: String,
        @SerialName("voucher_field") val voucherField: String? = null,
        @SerialName("location") val location: String,
        @SerialName("reason") val reason: String,
        @SerialName("status_code") val statusCode: Int
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        /** The id of the cart. */
        @SerialName("id_cart")
        override var idCart: Int? = null

        /** The id of the shop. */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /** The name of the event. */
        @Transient
        override val analyticsEventName: String = "Coupon Failed"

        /**
         * idCart and idShop are mutable, so the payload reflects their values at call time.
         */
        override fun toJsonObject(): JsonObject {
            // The default Json omits properties still at their default, so a null voucherField,
            // idCart or idShop is left out rather than written as null. The @Transient event name
            // is never included. A class always encodes to an object, so jsonObject does not
            // throw.
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }
}
