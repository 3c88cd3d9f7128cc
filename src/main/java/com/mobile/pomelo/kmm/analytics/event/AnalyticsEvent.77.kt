package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object AnalyticsEvent {

    /**
     * Event sent when the referral code is shared.
     */
    @Serializable
    data class ReferralcodeShared(
        @SerialName("referral_code") val referralCode: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {

        /**
         * Body properties are ignored by equals, hashCode and copy; a copy resets them to null.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @SerialName("id_customer")
        override var idCustomer: String? = null

        @Transient
        override val analyticsEventName = "Referral code Shared"

        override fun toJsonObject(): JsonObject {
            // Default Json skips values equal to their defaults, so idShop and idCustomer appear
            // only once set to non-null.
            return Json.encodeToJsonElement(this).jsonObject
        }
    }

    /**
     * Event sent when the referral code is copied.
     */
    @Serializable
    data class ReferralcodeCopied(
        @SerialName("referral_code") val referralCode: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {

        @SerialName("id_shop")
        override var idShop: Int? = null

        @SerialName("id_customer")
        override var idCustomer: String? = null

        @Transient
        override val analyticsEventName = "Referral code Copied"

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(this).jsonObject
        }
    }

}
