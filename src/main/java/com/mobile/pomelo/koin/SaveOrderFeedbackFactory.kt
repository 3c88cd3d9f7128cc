/*
 * Builds a SaveOrderFeedbackUsecase from the feedback data source resolved in the Koin scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.FeedbackDataSource
import com.mobile.pomelo.domain.usecases.orderfeedback.SaveOrderFeedbackUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Injection parameters are ignored, and each call yields a new instance.
 */
val saveOrderFeedbackFactory = { it: Scope, _: ParametersHolder ->
    SaveOrderFeedbackUsecase(
        orderFeedbackRepository = it.get<FeedbackDataSource>()
    )
}
