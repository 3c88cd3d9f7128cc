/*
 * Defines the store that FeedbackQuestionsRepository uses and an in-memory version of it. Stored
 * questions last only as long as the instance.
 */
package com.mobile.pomelo.data.source.orderfeedback

import com.mobile.pomelo.domain.model.orderfeedback.FeedbackQuestion

/** Feedback questions already fetched, by the rating, shipping type and feedback type asked. */
interface OrderFeedbackQuestionCache {
    /**
     * Returns null when nothing is stored under the key.
     */
    fun get(key: String): FeedbackQuestion?
    fun put(key: String, question: FeedbackQuestion)
    fun clear()
}

class OrderFeedbackQuestionMemoryCache : OrderFeedbackQuestionCache {
    /**
     * ConcurrentHashMap allows gets and puts from different threads without extra locking. A put
     * for an existing key replaces the old question.
     */
    private val questions = java.util.concurrent.ConcurrentHashMap<String, FeedbackQuestion>()

    override fun get(key: String): FeedbackQuestion? = questions[key]

    override fun put(key: String, question: FeedbackQuestion) {
        questions[key] = question
    }

    override fun clear() = questions.clear()
}
