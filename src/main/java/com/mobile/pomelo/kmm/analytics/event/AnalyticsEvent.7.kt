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
	 * Product moved from the cart to the wishlist
	 */
	@Serializable
	data class CartProductMovedtoWishlist(
		@SerialName("id_product") val idProduct: Int,
		@SerialName("size") val size: String,
		@SerialName("quantity") val quantity: Int,
		@SerialName("id_category") val idCategory: Int? = null,
	): PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
		/**
		 * Declared in the body but still serialized; default Json drops it while it stays null.
		 */
		@SerialName("id_shop")
		override var idShop: Int? = null

		/**
		 * Transient keeps the event name out of the JSON payload.
		 */
		@Transient
		override val analyticsEventName: String = "Cart Product Moved to Wishlist"

		/**
		 * Default Json omits default-valued properties, so a null idCategory is absent.
		 */
		override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(serializer(), this).jsonObject
	}
}
