/*
 * Models the JSON body of an order-returns response for Gson: a wrapper holding a list of returns,
 * each with its status history and refund slip. Every constructor parameter has a default, so
 * Kotlin emits a no-argument constructor and missing keys keep the defaults shown.
 */
package com.mobile.pomelo.data.api.model.returns

import com.google.gson.annotations.SerializedName

data class JsonOrderReturnModelResponse(
    @SerializedName("returns") var orderReturns: List<OrderReturn>? = null,
) {
  data class OrderReturn(
      @SerializedName("id_order_return") val idOrderReturn: Int? = 0,
      @SerializedName("id_order") val idOrder: Int? = 0,
      @SerializedName("state") val state: Int? = 0,
      @SerializedName("refund_type") val refundType: String? = null,
      @SerializedName("date") var date: String? = "",
      @SerializedName("bank_account_number") val bankAccountNumber: String? = null,
      @SerializedName("bank_name") val bankName: String? = null,
      @SerializedName("bank_account_name") val bankAccountName: String? = null,
      @SerializedName("bank_branch_number") val bankBranchNumber: String? = null,
      @SerializedName("tracking_code") val trackingCode: String? = null,
      @SerializedName("carrier_name") val carrierName: String? = null,
      @SerializedName("id_currency") val idCurrency: Int? = 0,
      @SerializedName("id_shop") val idShop: Int? = 0,
      @SerializedName("has_feedback") val hasFeedback: Boolean = false,
      @SerializedName("cover_image_url") val coverImageUrl: String? = null,
      @SerializedName("number_of_items") val numberOfItems: Int? = 0,
      @SerializedName("status_tracking") var statusTracking: List<StatusTracking>? = emptyList(),
      @SerializedName("slip") var slip: Slip? = null,
      var formattedDate: String = "",
  )

  /**
   * One entry of status_tracking, holding a state id with its name, color and date strings as
   * sent.
   */
  data class StatusTracking(
      @SerializedName("id_order_return_state") val idOrderReturnState: Int = 0,
      @SerializedName("name") val name: String? = null,
      @SerializedName("color") val color: String? = null,
      @SerializedName("date") val date: String? = null,
  )

  /**
   * Refund payment details of a return; absent means the return has no slip yet.
   */
  data class Slip(
      @SerializedName("id_order_slip") val idOrderSlip: Int = 0,
      @SerializedName("refund_status") val refundStatus: String? = null,
      @SerializedName("transaction_id") val transactionId: String? = null,
      @SerializedName("date_paid") val datePaid: String? = null,
  )
}
