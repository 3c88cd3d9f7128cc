/*
 * Exposes the feedback question data source's refresh as a single invocable use case call.
 */
package com.mobile.pomelo.domain.usecases.orderfeedback

import com.mobile.pomelo.domain.source.FeedbackQuestionsDataSource

class ClearFeedbackUsecase(
    private val datasource: FeedbackQuestionsDataSource
) {
    operator fun invoke() {
        this.datasource.refresh()
    }
}
