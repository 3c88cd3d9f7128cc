/*
 * Saves an order's feedback by handing its order id and feedback payload to the feedback data
 * source. The Completable it returns is passed back unchanged.
 */
package com.mobile.pomelo.domain.usecases.orderfeedback

import com.mobile.pomelo.domain.source.FeedbackDataSource

import io.reactivex.Completable

class SaveOrderFeedbackUsecase(
    private val orderFeedbackRepository: FeedbackDataSource
) {
    operator fun invoke(requestValues: FeedbackRequestValue): Completable {
        val order = requestValues.orderId
        val feedback = requestValues.feedback

        return orderFeedbackRepository.saveOrderFeedback(order, feedback)
    }
}
