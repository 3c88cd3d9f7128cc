package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

object AnalyticsEvent {

	// Just For You Events
	@Serializable
	data class JustForYouHomefeedClicked(
		@SerialName("id_feed")
		val idFeed: Int
	) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
		/**
		 * Transient keeps the event name out of the JSON payload, and the initializer is required
		 * for that.
		 */
		@Transient
		override val analyticsEventName: String = "Just For You Homefeed Clicked"
		/**
		 * Set after construction. The default Json omits default values, so while this stays null
		 * the key is left out of the payload.
		 */
		@SerialName("id_shop")
		override var idShop: Int? = null
		@SerialName("id_customer")
		override var idCustomer: String? = null

		override fun toJsonObject(): JsonObject {
			// A serializable class encodes to a JSON object, so jsonObject cannot throw here.
			return Json.encodeToJsonElement(this).jsonObject
		}
	}

	@Serializable
	data class LandingPageViewed(
		@SerialName("name")
		val name: String,
		@SerialName("ref_type")
		val refType: String? = null,
		@SerialName("ref_id")
		val refId: String? = null,
		@SerialName("feed_position")
		val feedPosition: Int? = null,
		@SerialName("click_position")
		val clickPosition: Int? = null,
	) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
		@Transient
		override val analyticsEventName: String = "Landing Page Viewed"
		@SerialName("id_shop")
		override var idShop: Int? = null

		override fun toJsonObject(): JsonObject {
			return Json.encodeToJsonElement(this).jsonObject
		}
	}

}
