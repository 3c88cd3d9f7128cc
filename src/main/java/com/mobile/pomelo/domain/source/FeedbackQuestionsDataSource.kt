/*
 * Declares a question lookup keyed by rating score, optional shipping type and feedback type, plus
 * a no-result refresh().
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.orderfeedback.FeedbackQuestion
import io.reactivex.Single

interface FeedbackQuestionsDataSource {
    fun getFeedbackQuestion(ratingScore: Int, shippingType: String?, feedbackType: String): Single<FeedbackQuestion>
    fun refresh()
}
