package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Analytics events tracked through [PmlAnalytics].
 */
object AnalyticsEvent {

    @Serializable
    data class LanguageSelected(
        @SerialName("iso_code")
        val isoCode: String,

        @SerialName("prompt_location")
        val promptLocation: String? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Declared in the body, so it stays out of equals, hashCode, toString and copy. The
         * default Json leaves it out while it is still null, so id_shop appears only once a value
         * is set.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Transient keeps the event name out of the payload. A transient property must keep its
         * initializer.
         */
        @Transient
        override val analyticsEventName: String = "Language Selected"

        /**
         * Uses the default Json, which omits values equal to their defaults. A null
         * prompt_location is therefore left out rather than written as null.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    data class LanguageSelectionViewed(
        val page: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Language Selection Viewed"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    object LineLoginViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * An object is encoded with no fields, so toJsonObject always returns an empty object and
         * this value never reaches it. The single instance also keeps the last assigned value
         * across every use.
         */
        override var idShop: Int? = null

        override val analyticsEventName: String
            get() = "Line Login Viewed"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    data object LineLoginNotLogin : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        override var idShop: Int? = null

        override val analyticsEventName: String = "Line Login Not Login"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    data object LineLoginLoginFailed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        override var idShop: Int? = null

        override val analyticsEventName: String = "Line Login Login Failed"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    data class LineLoginLoginSuccess(
        @SerialName("line_user_id")
        val lineUserId: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Line Login Login Success"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    data class LineLoginLinkSuccess(
        @SerialName("line_user_id")
        val lineUserId: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Line Login Link Success"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    data class LineLoginLinkFailed(
        val error: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Line Login Link Failed"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    data object LineLoginOpenETCButton : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        override var idShop: Int? = null

        override val analyticsEventName: String = "Line Login Open ETC Button"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }

    @Serializable
    data object LineLoginOpenExcelButton : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        override var idShop: Int? = null

        override val analyticsEventName: String = "Line Login Open Excel Button"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    }
}
