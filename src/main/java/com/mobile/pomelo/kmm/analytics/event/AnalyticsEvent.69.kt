package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

// The ProductViewed event of the AnalyticsEvent object, with its analytics fields,
// the shop id it is sent with, and its JSON form.
object AnalyticsEvent {

    /**
     * Each SerialName string is the exact key written to the JSON, so renaming a Kotlin property
     * leaves the output unchanged, but editing a SerialName changes the key.
     */
    @Serializable
    data class ProductViewed(
        @SerialName("id_product")
        val idProduct: Int? = null,
        @SerialName("Product ID")
        val productId: Int? = null,
        @SerialName("Color")
        val color: String? = null,
        @SerialName("Product Name")
        val productName: String,
        @SerialName("id_site_cat")
        val idSiteCategory: Int,
        @SerialName("Site Category Name")
        val siteCategoryName: String,
        @SerialName("Ref Type")
        val refType: String? = null,
        @SerialName("Ref Id")
        val refId: String? = null,
        @SerialName("Click Position")
        val clickPosition: Int? = null,
        @SerialName("Feed Position")
        val feedPosition: Int? = null,
        @SerialName("Sub Position")
        val subPosition: Int? = null,
        @SerialName("Color Swatch")
        val colorSwatch: Boolean? = null,
        @SerialName("Quantity")
        val quantity: Int? = null,
        @SerialName("fb_content_type")
        val fbContentType: String? = null,
        @SerialName("Ref Layout")
        val refLayout: String? = null,
        @SerialName("Id Recomendation")
        val idRecommendation: String? = null,
        @SerialName("fb_content")
        val fbContent: String? = null,
        @SerialName("index")
        val index: String? = null,
        @SerialName("queryID")
        val queryId: String? = null,
        @SerialName("Product Brand")
        val brand: String,
        @SerialName("refresh")
        val refresh: Boolean? = null,
        @SerialName("utm_source")
        val utmSource: String? = null,
        @SerialName("utm_medium")
        val utmMedium: String? = null,
        @SerialName("utm_campaign")
        val utmCampaign: String? = null,
        @SerialName("utm_term")
        val utmTerm: String? = null,
        @SerialName("utm_content")
        val utmContent: String? = null,
        @SerialName("Id Lookbook")
        val idLookbook: Int? = null,
        @SerialName("Lookbook Name")
        val lookbookName: String? = null
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        // Serialized with the event, but kept out of equals, hashCode and toString
        override var idShop: Int? = null

        // Transient keeps the event name out of the JSON payload; kotlinx.serialization requires a
        // default value for it.
        @Transient
        override val analyticsEventName: String = "Product Viewed"

        override fun toJsonObject(): JsonObject {
            // The default Json instance leaves out any property still equal to its default, so
            // unset nullable fields, and idShop while null, are absent from the object rather than
            // written as null; productName, idSiteCategory, siteCategoryName and brand are always
            // present.
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }
}
