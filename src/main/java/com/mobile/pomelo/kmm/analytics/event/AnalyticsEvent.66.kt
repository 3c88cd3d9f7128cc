package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object AnalyticsEvent {
  /*
   * Product Shared
   */
  @Serializable
  data class ProductShared(
    @SerialName("ref_type") val refType: String,
    @SerialName("ref_id") val refId: String,
    @SerialName("id_product") val idProduct: Int,
    val brand: String,
    @SerialName("id_site_category") val idSiteCategory: Int,
    @SerialName("site_category_name") val siteCategoryName: String,
    val color: String? = null,
  ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
    /**
     * Transient keeps the event name out of the JSON payload.
     */
    @Transient
    override val analyticsEventName: String = "Product Shared"

    /**
     * Declared in the body so it can be set after construction. It is still serialized, as
     * "id_shop".
     */
    @SerialName("id_shop")
    override var idShop: Int? = null

    override fun toJsonObject(): JsonObject {
      // Default Json omits properties still at their default, so a null color or unset idShop is
      // dropped from the object, not written as null.
      return Json.encodeToJsonElement(serializer(), this).jsonObject
    }
  }

  /*
   * Product Sold Out Notify Me
   */
  @Serializable
  data class ProductSoldOutNotifyMe(
    val idProduct: Int? = null,
    val size: String,
    val color: String? = null,
    val colorSwatch: Boolean? = null,
    val idSiteCategory: Int,
    val siteCategoryName: String,
    val clickPosition: Int? = null,
    val productName: String,
    val refId: String? = null,
    val refType: String? = null,
    val quantity: Int,
    val fbContentType: String? = null,
    val fbContent: String? = null,
    val price: Double,
    val queryId: String? = null,
    val index: String? = null,
    val feedPosition: Int? = null,
    val brand: String,
    val refresh: Boolean? = null,
    val isSuccessful: Boolean,

  ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {
    @Transient
    override val analyticsEventName: String = "Product Sold Out Notify Me"

    /**
     * Without SerialName the key is "idShop", camelCase like this class's other fields.
     */
    override var idShop: Int? = null

    override var currency: String? = null
  }

}
