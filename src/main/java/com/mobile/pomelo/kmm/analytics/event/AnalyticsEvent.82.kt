package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object AnalyticsEvent {

    @Serializable
    data class SkinnyBannerClicked(
        @SerialName("id_feed") val idFeed: Int? = null
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {

        /**
         * Declared in the body but backed by a field, so it is encoded. The default Json leaves
         * out values equal to their defaults, so a null here is omitted rather than written as
         * null.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @SerialName("id_customer")
        override var idCustomer: String? = null

        /**
         * This getter has no backing field, so the name never appears in the encoded JSON.
         */
        override val analyticsEventName: String
            get() = "Skinny Banner Clicked"

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }

    }

    @Serializable
    data class SignInViewed(
        @SerialName("prompt_location") val promptLocation: String,
        @SerialName("iso_code") val isoCode: String? = null
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        @SerialName("id_shop")
        override var idShop: Int? = null

        override val analyticsEventName: String
            get() = "Sign In Viewed"

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }

    @Serializable
    object SignUpInfoViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        override var idShop: Int? = null

        override val analyticsEventName: String
            get() = "Sign Up Info Viewed"

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }
}
