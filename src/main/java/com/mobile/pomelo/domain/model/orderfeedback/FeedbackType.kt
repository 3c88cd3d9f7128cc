/*
 * String constants naming two feedback kinds: order and return.
 */
package com.mobile.pomelo.domain.model.orderfeedback

object FeedbackType {
    const val FEEDBACK_TYPE_ORDER = "order"
    const val FEEDBACK_TYPE_RETURN = "return"
}
