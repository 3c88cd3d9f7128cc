/*
 * Builds a ClearFeedbackUsecase from the Koin scope, wiring in the feedback questions data source.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.FeedbackQuestionsDataSource
import com.mobile.pomelo.domain.usecases.orderfeedback.ClearFeedbackUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Any parameters passed at injection time are ignored.
 */
val clearFeedbackFactory = { it: Scope, _: ParametersHolder ->
    ClearFeedbackUsecase(
        datasource = it.get<FeedbackQuestionsDataSource>()
    )
}
