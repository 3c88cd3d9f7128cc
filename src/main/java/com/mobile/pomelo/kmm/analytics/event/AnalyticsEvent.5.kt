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

  @Serializable
  public data class BookRejectionPickUpTTBH(
    @SerialName("ttb_rejection_booked")
    val ttbRejectionBooked: Boolean,
  ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
    /**
     * Transient keeps the event name out of the serialized properties.
     */
    @Transient
    override val analyticsEventName: String = "Book Rejection Pick Up (TTBH)"

    @SerialName("id_shop")
    override var idShop: Int? = null

    /**
     * The default Json omits properties still at their default values, so id_shop appears only
     * after idShop is assigned a non-null value.
     */
    override fun toJsonObject(): JsonObject {
      return Json.encodeToJsonElement(this).jsonObject
    }
  }
  @Serializable
  public data class BrandsDirectoryViewed(
    @SerialName("ref_type")
    val refType: String? = null,
    @SerialName("ref_id")
    val refId: String? = null,
  ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
    @Transient
    override val analyticsEventName: String = "Brands Directory Viewed"

    @SerialName("id_shop")
    override var idShop: Int? = null

    /**
     * Null refType or refId are left out of the object entirely.
     */
    override fun toJsonObject(): JsonObject {
      return Json.encodeToJsonElement(this).jsonObject
    }
  }
}
