/*
 * Fetches the feedback question that matches a rating score, an optional shipping type and a
 * feedback type from the feedback question data source. It can refresh that source first.
 */
package com.mobile.pomelo.domain.usecases.orderfeedback

import com.mobile.pomelo.domain.model.orderfeedback.FeedbackQuestion
import com.mobile.pomelo.domain.source.FeedbackQuestionsDataSource

import io.reactivex.Single

class GetFeedbackQuestionUsecase(
        private val feedbackQuestionsRepository: FeedbackQuestionsDataSource
) {

    operator fun invoke(requestValues: FeedbackQuestionRequestValue): Single<FeedbackQuestion> {
        // Refresh is called at invoke time, before getFeedbackQuestion builds the Single, not when
        // the Single is subscribed.
        if (requestValues.forceUpdate) feedbackQuestionsRepository.refresh()

        return feedbackQuestionsRepository.getFeedbackQuestion(
                requestValues.ratingScore,
                requestValues.shippingType,
                requestValues.feedbackType
        )
    }
}
