/*
 * Gson maps the JSON "answers" array onto reasons, one OrderFeedbackReason each.
 */
package com.mobile.pomelo.domain.model.orderfeedback

import com.google.gson.annotations.SerializedName

data class FeedbackQuestion (
    val question: String,
    @SerializedName("answers")
    val reasons: List<OrderFeedbackReason>
)
