package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

object AnalyticsEvent {

    @Serializable
    data class ReferralWelcomeCodeCopied(
        @SerialName("referral_code")
        val referralCode: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * The default Json leaves out values equal to their defaults, so id_shop and id_customer
         * appear only once they are set to non-null.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @SerialName("id_customer")
        override var idCustomer: String? = null

        @Transient
        override val analyticsEventName: String = "Referral Welcome Code Copied"

        override fun toJsonObject() =
            Json.encodeToJsonElement(
                ReferralWelcomeCodeCopied.serializer(),
                this,
            ).jsonObject
    }

    /**
     * This is one shared instance, so idShop and idCustomer stay set for every later use of this
     * event. The serializer generated for an object writes no properties, so toJsonObject returns
     * an empty JSON object.
     */
    @Serializable
    object ReferralWelcomeViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent,
        PmlAnalytics.CustomerIdEvent {
        override var idShop: Int? = null
        override var idCustomer: String? = null

        override val analyticsEventName: String
            get() = "Referral Welcome Viewed"

        override fun toJsonObject() =
            Json.encodeToJsonElement(
                ReferralWelcomeViewed.serializer(),
                this,
            ).jsonObject
    }

    @Serializable
    object ReferralWelcomeStartEarningClicked : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent,
        PmlAnalytics.CustomerIdEvent {
        override var idShop: Int? = null
        override var idCustomer: String? = null

        override val analyticsEventName: String
            get() = "Referral Welcome StartEarning Clicked"

        override fun toJsonObject() =
            Json.encodeToJsonElement(
                ReferralWelcomeStartEarningClicked.serializer(),
                this,
            ).jsonObject
    }

    @Serializable
    object ReferralWelcomeShopInAppClicked : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent,
        PmlAnalytics.CustomerIdEvent {
        override var idShop: Int? = null
        override var idCustomer: String? = null

        override val analyticsEventName: String
            get() = "Referral Welcome ShopInApp Clicked"

        override fun toJsonObject() =
            Json.encodeToJsonElement(
                ReferralWelcomeShopInAppClicked.serializer(),
                this,
            ).jsonObject
    }

    @Serializable
    object ReferralWelcomeShopInWebClicked : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent,
        PmlAnalytics.CustomerIdEvent {
        override var idShop: Int? = null
        override var idCustomer: String? = null

        override val analyticsEventName: String
            get() = "Referral Welcome ShopInWeb Clicked"

        override fun toJsonObject() =
            Json.encodeToJsonElement(
                ReferralWelcomeShopInWebClicked.serializer(),
                this,
            ).jsonObject
    }

    @Serializable
    object ReferralWelcomeWhoopsViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent,
        PmlAnalytics.CustomerIdEvent {

        override var idShop: Int? = null

        override var idCustomer: String? = null

        override val analyticsEventName: String
            get() = "Referral Welcome Whoops Viewed"

        override fun toJsonObject() =
            Json.encodeToJsonElement(
                ReferralWelcomeWhoopsViewed.serializer(),
                this,
            ).jsonObject
    }
}
