package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

object AnalyticsEvent {
	@Serializable
	data class ProductViewed(
		val title: String,
		val productId: Int,
		val conceptId: String,
		val sourceId: String?,
		val createStyleSource: String?,
		val styleId: Int?,
        val sectionId: Int?,
        val tagsId: String?,
		override var idShop: Int? = null
	) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
		/**
		 * Excluded from serialization, so the event name never appears among the encoded
		 * properties.
		 */
		@Transient
		override val analyticsEventName = "Product Viewed"
	}

	@Serializable
	data class ProductListViewed(
		val idSiteCategory: Int? = null,
		val siteCategoryName: String? = null,
		val pageNumber: Int,
		val productListIds: List<String>? = null,
		val concatProductIds: String,
		val sortBy: String? = null,
		val refLayout: String? = null,
		val refType: String,
		val refId: String? = null,
		val clickPosition: Int? = null,
		val feedPosition: Int? = null,
		val subPosition: Int? = null,
		val activeFilters: ActiveFilters? = null,
		val priceFilterCurrency: String? = null,
		val refresh: Boolean? = null,
		val utmSource: String? = null,
		val utmMedium: String? = null,
		val utmCampaign: String? = null,
		val utmTerm: String? = null,
		val utmContent: String? = null
	) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
		/**
		 * Kept out of the constructor but still serialized, since it is a var with a backing
		 * field.
		 */
		override var idShop: Int? = null

		@Transient
		override val analyticsEventName = "Product List Viewed"

		/**
		 * The default Json omits properties still at their defaults, so nulls and an unset idShop
		 * are left out rather than written as null.
		 */
		override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
	}
}
