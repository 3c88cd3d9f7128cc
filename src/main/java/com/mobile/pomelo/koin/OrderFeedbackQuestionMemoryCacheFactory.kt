/*
 * Gives Koin a definition producing a new in-memory feedback question cache with no dependencies.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.source.orderfeedback.OrderFeedbackQuestionMemoryCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The fully qualified type names the same class as the import.
 */
internal typealias OrderFeedbackQuestionMemoryCacheFactory =
    Function2<Scope, ParametersHolder, com.mobile.pomelo.data.source.orderfeedback.OrderFeedbackQuestionMemoryCache>

internal val orderFeedbackQuestionMemoryCacheFactory: OrderFeedbackQuestionMemoryCacheFactory =
    { _, _ -> OrderFeedbackQuestionMemoryCache() }
