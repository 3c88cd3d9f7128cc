/*
 * Builds a FeedbackRepository for Koin from the order and order-return APIs found in the calling
 * scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.api.services.OrderApi
import com.mobile.pomelo.data.api.services.OrderReturnApi
import com.mobile.pomelo.data.source.orderfeedback.FeedbackRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal typealias FeedbackRepositoryFactory =
    Function2<Scope, ParametersHolder, FeedbackRepository>

/**
 * Both services must be registered, or scope.get throws before construction.
 */
internal val feedbackRepositoryFactory: FeedbackRepositoryFactory = { scope, _ ->
    FeedbackRepository(scope.get<OrderApi>(), scope.get<OrderReturnApi>())
}
