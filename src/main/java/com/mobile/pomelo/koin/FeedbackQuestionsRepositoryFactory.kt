/*
 * Builds a FeedbackQuestionsRepository for Koin by resolving its question cache and feedback API
 * from the scope it is invoked in.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.api.services.FeedbackApi
import com.mobile.pomelo.data.source.orderfeedback.FeedbackQuestionsRepository
import com.mobile.pomelo.data.source.orderfeedback.OrderFeedbackQuestionCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal typealias FeedbackQuestionsRepositoryFactory = Function2<Scope, ParametersHolder, FeedbackQuestionsRepository>

/**
 * Resolution follows constructor order, cache first and then FeedbackApi, and a missing definition
 * makes scope.get throw.
 */
internal val feedbackQuestionsRepositoryFactory: FeedbackQuestionsRepositoryFactory = { scope, _ ->
    FeedbackQuestionsRepository(scope.get<OrderFeedbackQuestionCache>(), scope.get<FeedbackApi>())
}
