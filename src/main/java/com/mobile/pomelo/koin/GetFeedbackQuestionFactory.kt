/*
 * Builds a GetFeedbackQuestionUsecase, resolving its feedback questions repository from the Koin
 * scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.FeedbackQuestionsDataSource
import com.mobile.pomelo.domain.usecases.orderfeedback.GetFeedbackQuestionUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Injection parameters are ignored, and each call constructs a fresh use case.
 */
val getFeedbackQuestionFactory =  { it: Scope, _: ParametersHolder ->
    GetFeedbackQuestionUsecase(
        feedbackQuestionsRepository = it.get<FeedbackQuestionsDataSource>()
    )
}
