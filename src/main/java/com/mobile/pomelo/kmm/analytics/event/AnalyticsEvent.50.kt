package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

// Analytics event types (PDP voucher, payment method and payment methods list) with their
// JSON conversion.
object AnalyticsEvent {
  @Serializable
  data class PDPVoucherViewed(
      @SerialName("id_product") val idProduct: Int,
      @SerialName("voucher_codes") val voucherCodes: List<String>
  ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
    @Transient override val analyticsEventName: String = "PDP Voucher Viewed"

    /**
     * Assigned after construction. Left null it equals the default, so the default Json omits
     * "id_shop" from the output.
     */
    @SerialName("id_shop") override var idShop: Int? = null

    @SerialName("id_customer") override var idCustomer: String? = null

    override fun toJsonObject(): JsonObject =
        Json.encodeToJsonElement(serializer(), this).jsonObject
  }

  @Serializable
  data class PaymentMethodSelected(
      @SerialName("payment_method") val paymentMethod: String,
      @SerialName("payment_method_type") val paymentMethodType: String? = null
  ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
    @Transient override val analyticsEventName: String = "Payment Method Selected"

    @SerialName("id_cart") override var idCart: Int? = null

    @SerialName("id_shop") override var idShop: Int? = null

    override fun toJsonObject(): JsonObject =
        Json.encodeToJsonElement(serializer(), this).jsonObject
  }

  @Serializable
  object PaymentMethodsViewed :
      PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
    @Transient override val analyticsEventName: String
      get() = "Payment Methods Viewed"

    @Transient override var idCart: Int? = null
    @Transient override var idShop: Int? = null
    override fun toJsonObject(): JsonObject =
        Json.encodeToJsonElement(serializer(), this).jsonObject
  }

}
