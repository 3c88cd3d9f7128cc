/*
 * Pairs an order id with its feedback payload for both feedback save use cases.
 */
package com.mobile.pomelo.domain.usecases.orderfeedback

import com.mobile.pomelo.domain.model.orderfeedback.FeedbackRequest

data class FeedbackRequestValue(
        val orderId: Int,
        val feedback: FeedbackRequest
)
