/*
 * Sends ratings through two APIs: return ratings through OrderReturnApi and order ratings through
 * OrderApi. Each id is sent as a string, with the same FeedbackRequest body.
 */
package com.mobile.pomelo.data.source.orderfeedback

import com.mobile.pomelo.data.api.services.OrderApi
import com.mobile.pomelo.data.api.services.OrderReturnApi
import com.mobile.pomelo.domain.model.orderfeedback.FeedbackRequest
import com.mobile.pomelo.domain.source.FeedbackDataSource
import io.reactivex.Completable

/** Sends the customer's rating of an order or a return. */
class FeedbackRepository(
    private val orderApi: OrderApi,
    private val orderReturnApi: OrderReturnApi,
) : FeedbackDataSource {
    /**
     * Uses the return's id, not an order id.
     */
    override fun saveReturnFeedback(returnId: Int, feedback: FeedbackRequest): Completable =
        orderReturnApi.saveReturnFeedback(returnId.toString(), feedback)

    /**
     * Uses the order's id.
     */
    override fun saveOrderFeedback(orderId: Int, feedback: FeedbackRequest): Completable =
        orderApi.saveOrderFeedback(orderId.toString(), feedback)
}
