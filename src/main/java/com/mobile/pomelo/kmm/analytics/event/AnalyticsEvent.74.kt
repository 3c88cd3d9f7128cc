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
    data class RecommendedSizeAddedToBag(
        @SerialName(value = "id_product") val idProduct: Int,
        @SerialName(value = "color") val color: String? = null,
        @SerialName(value = "id_site_category") val idSiteCategory: Int,
        @SerialName(value = "site_category_name") val siteCategoryName: String,
        @SerialName(value = "size") val size: String,
        @SerialName(value = "ref_type") val refType: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        @Transient
        override val analyticsEventName: String = "Recommended Size Added To Bag"

        // Serialized, but kept out of equals, hashCode, toString and copy.
        @SerialName(value = "id_shop")
        override var idShop: Int? = null

        /**
         * The default Json skips values equal to their defaults, so color and idShop are left out
         * while null and appear only once set.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(
            serializer = serializer(),
            value = this,
        ).jsonObject
    }

    @Serializable
    data class RecentlyViewed(
        @SerialName(value = "ref_type") val refType: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {

        @Transient
        override val analyticsEventName: String = "Recently Viewed"

        // Serialized, but kept out of equals, hashCode, toString and copy.
        @SerialName(value = "id_shop")
        override var idShop: Int? = null

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(
            serializer = serializer(),
            value = this,
        ).jsonObject
    }

    /**
     * A single shared instance, so idCustomer and idShop stay set for every later use of this
     * event.
     */
    @Serializable
    object ReferralGuestLoginClicked : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {

        @Transient
        override val analyticsEventName: String
            get() = "Referral Guest Login Clicked"

        @Transient
        override var idCustomer: String? = null

        @Transient
        override var idShop: Int? = null

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(
            serializer = serializer(),
            value = this,
        ).jsonObject
    }

}
