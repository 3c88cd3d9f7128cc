/*
 * Requests the feedback questions that match a rating and feedback type. Retrofit leaves a null
 * shipping type out of the query.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.domain.model.orderfeedback.FeedbackQuestion

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface FeedbackApi {
    @GET("v6/feedbacks/questions")
    fun getFeedbackQuestion(
            @Query("rating")  rating: Int,
            @Query("shipping_type") type: String?,
            @Query("feedback_type") feedback_type: String
    ): Single<FeedbackQuestion>
}
