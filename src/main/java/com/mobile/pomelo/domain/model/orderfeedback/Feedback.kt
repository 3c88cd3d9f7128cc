/*
 * Feedback record mapped by Gson; order and customer ids may be null, and reasons holds reason
 * ids.
 */
package com.mobile.pomelo.domain.model.orderfeedback

import com.google.gson.annotations.SerializedName

data class Feedback(
    @SerializedName("id_order")
    val orderId: Int?,
    @SerializedName("id_customer")
    val customerId: Int?,
    val rating: Int,
    val comment: String?,
    val reasons: List<Int>?
)
