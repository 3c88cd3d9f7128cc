/*
 * Builds a SaveReturnFeedback from the feedback data source in the Koin scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.FeedbackDataSource
import com.mobile.pomelo.domain.usecases.orderfeedback.SaveReturnFeedback
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves the same FeedbackDataSource type as saveOrderFeedbackFactory.
 */
val saveReturnFeedbackFactory = { it: Scope, _: ParametersHolder ->
    SaveReturnFeedback(
        orderFeedbackRepository = it.get<FeedbackDataSource>()
    )
}
