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
    data class PDPVoucherClicked(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("voucher_codes") val voucherCodes: List<String>,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * Default Json omits values equal to their default, so an unset null id is left out of the
         * payload, not sent as null.
         */
        @SerialName("id_shop") override var idShop: Int? = null
        @SerialName("id_customer") override var idCustomer: String? = null
        /**
         * Transient keeps the name out of the payload; such a property must have a default.
         */
        @Transient override val analyticsEventName: String = "PDP Voucher Clicked"
        override fun toJsonObject(): JsonObject =
            Json.encodeToJsonElement(PDPVoucherClicked.serializer(), this).jsonObject
    }

    /**
     * Here voucher_codes is one string, not a list.
     */
    @Serializable
    data class PDPVoucherCopied(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("voucher_codes") val voucherCodes: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        @SerialName("id_shop") override var idShop: Int? = null
        @SerialName("id_customer") override var idCustomer: String? = null
        @Transient override val analyticsEventName: String = "PDP Voucher Copied"
        override fun toJsonObject(): JsonObject =
            Json.encodeToJsonElement(PDPVoucherCopied.serializer(), this).jsonObject
    }
}
