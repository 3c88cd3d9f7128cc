package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Each event pairs a display name with a JSON payload encoded by the default Json instance.
 */
object AnalyticsEvent {
    @Serializable
    object PhoneLoginFailed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String
            get() = "Phone Login Failed"

        /**
         * Being on an object, this value is shared by every log of the event and stays until
         * reassigned. Default Json skips a null default, so "id_shop" appears only once set.
         */
        @SerialName(value = "id_shop") override var idShop: Int? = null

        override fun toJsonObject(): JsonObject {
            // Only properties with a backing field are encoded; the name getter never enters the
            // payload.
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }

    @Serializable
    object PhoneLoginViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String
            get() = "Phone Login Viewed"

        @SerialName(value = "id_shop") override var idShop: Int? = null

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }

    @Serializable
    object PhoneNumberInvalid : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String
            get() = "Phone Number Invalid"

        @SerialName(value = "id_shop") override var idShop: Int? = null

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }

    @Serializable
    object PhoneOTPFailed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String
            get() = "Phone OTP Failed"

        @SerialName(value = "id_shop") override var idShop: Int? = null

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }

    @Serializable
    object PhoneOTPViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String
            get() = "Phone OTP Viewed"

        @SerialName(value = "id_shop") override var idShop: Int? = null

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }

    /**
     * "interaction_type" is always sent; "query", "id_cart" and "id_shop" are omitted while null.
     * E.g. ("search", "abc") with no ids gives {"interaction_type":"search","query":"abc"}.
     */
    @Serializable
    data class PomeloPickupListInteracted(
        @SerialName("interaction_type") val interactionType: String,
        val query:String? = null
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        override val analyticsEventName: String
            get() = eventName

        @SerialName(value = "id_cart") override var idCart: Int?=null
        @SerialName(value = "id_shop") override var idShop: Int?=null

        // Not part of the serialized payload; only reported as the event's name.
        @Transient private val eventName = "Pomelo Pickup List Interacted"

        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }
}
