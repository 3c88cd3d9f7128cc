/*
 * Gson response model carrying an order_feedback_required count, which stays null when the key is
 * absent.
 */
package com.mobile.pomelo.data.api.model.badges

import com.google.gson.annotations.SerializedName

data class JsonProfileBadgeResponseModel(
  @SerializedName("order_feedback_required")
  val orderFeedbackRequired: Int? = null
)
