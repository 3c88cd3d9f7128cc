/*
 * Looks in OrderFeedbackQuestionCache before calling FeedbackApi, and stores each successful
 * answer under a key built from all three arguments.
 */
package com.mobile.pomelo.data.source.orderfeedback

import com.mobile.pomelo.data.api.services.FeedbackApi
import com.mobile.pomelo.domain.model.orderfeedback.FeedbackQuestion
import com.mobile.pomelo.domain.source.FeedbackQuestionsDataSource
import io.reactivex.Single

/** The follow-up questions for a rating (v6/feedbacks/questions), fetched once until [refresh]. */
class FeedbackQuestionsRepository(
    private val cache: OrderFeedbackQuestionCache,
    private val feedbackApi: FeedbackApi,
) : FeedbackQuestionsDataSource {
    override fun getFeedbackQuestion(ratingScore: Int, shippingType: String?, feedbackType: String): Single<FeedbackQuestion> {
        // For example, rating 4, a null shippingType and "order" give "4|null|order", so a null
        // shipping type is keyed as the text "null".
        val key = "$ratingScore|$shippingType|$feedbackType"
        // The cache is checked when the Single is built. A failed request stores nothing, so the
        // next call asks again.
        return cache.get(key)?.let { Single.just(it) }
            ?: feedbackApi.getFeedbackQuestion(ratingScore, shippingType, feedbackType).doOnSuccess { cache.put(key, it) }
    }

    /**
     * Drops every cached question.
     */
    override fun refresh() = cache.clear()
}
