/*
 * Bundles the inputs for GetFeedbackQuestionUsecase; forceUpdate decides whether that use case
 * refreshes the source before fetching.
 */
package com.mobile.pomelo.domain.usecases.orderfeedback

data class FeedbackQuestionRequestValue(
        val ratingScore: Int,
        val shippingType: String?,
        val feedbackType: String,
        val forceUpdate: Boolean
)
