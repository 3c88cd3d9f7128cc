/*
 * Gson maps id_reason and name here; reasonName defaults to empty when built in Kotlin.
 */
package com.mobile.pomelo.domain.model.orderfeedback

import com.google.gson.annotations.SerializedName

data class OrderFeedbackReason(
    @SerializedName("id_reason")
    val reasonId: Int?,
    @SerializedName("name")
    val reasonName: String = ""
)
