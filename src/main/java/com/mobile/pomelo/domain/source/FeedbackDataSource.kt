/*
 * Declares feedback submission for returns and for orders. Both take the same request type and
 * only signal completion or error.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.orderfeedback.FeedbackRequest
import io.reactivex.Completable

interface FeedbackDataSource {

    fun saveReturnFeedback(returnId: Int, feedback: FeedbackRequest): Completable
    fun saveOrderFeedback(orderId: Int, feedback: FeedbackRequest): Completable
}
