/*
 * Feedback payload without order or customer ids; comment and reasons are optional.
 */
package com.mobile.pomelo.domain.model.orderfeedback

data class FeedbackRequest(
    val rating: Int,
    val comment: String?,
    val reasons: List<Int>?
)
