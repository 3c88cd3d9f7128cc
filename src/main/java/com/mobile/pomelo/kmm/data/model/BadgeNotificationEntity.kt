/*
 * Holds the count of orders awaiting feedback, with the same JSON key for both Gson and
 * kotlinx.serialization.
 */
package com.mobile.pomelo.kmm.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BadgeNotificationEntity(
  @SerializedName(value = "order_feedback_required")
  @SerialName("order_feedback_required")
  val orderFeedbackRequired: Int? = null
)
