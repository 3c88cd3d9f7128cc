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
   * Wishlist Viewed
   */
  @Serializable
  data class WishlistViewed(
    @SerialName("ref_type")
    val refType: String,
    @SerialName("ref_id") val refId: String? = null,
    @SerialName("refresh") val refresh: Boolean? = null,
    @SerialName("click_position") val clickPosition: Int? = null,
  ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
    /**
     * Kept out of the JSON payload.
     */
    @Transient
    override val analyticsEventName: String = "Wishlist Viewed"

    /**
     * Set after construction, so it stays out of equals, hashCode and toString, but is still
     * encoded as "id_shop" when not null.
     */
    @SerialName("id_shop")
    override var idShop: Int? = null

    override fun toJsonObject(): JsonObject {
      val json = Json
      // The default Json omits properties still at their default, so WishlistViewed("x") encodes
      // as {"ref_type":"x"}.
      return json.encodeToJsonElement(WishlistViewed.serializer(), this).jsonObject
    }

    override fun toString(): String {
      var str = "WishlistViewed("
      str += "refType=" + refType + ", "
      str += "refId=" + refId + ", "
      str += "refresh=" + refresh + ", "
      str += "clickPosition=" + clickPosition
      str += ")"
      return str
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WishlistViewed) return false
      if (refType != other.refType) return false
      if (refId != other.refId) return false
      if (refresh != other.refresh) return false
      if (clickPosition != other.clickPosition) return false
      return true
    }

    override fun hashCode(): Int {
      var result = refType.hashCode()
      // A null property hashes to 0 here.
      result = 31 * result + refId.hashCode()
      result = 31 * result + refresh.hashCode()
      result = 31 * result + clickPosition.hashCode()
      return result
    }
  }
}
