/*
 * Supplies a Koin definition for the analytics identification use case. It resolves the analytics
 * client, the user repository and a separate user identification use case, which must itself be
 * registered for this to succeed.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.data.usecase.IdentifyAnalyticsUseCase
import com.mobile.pomelo.kmm.data.usecase.featureflag.IdentifyUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IdentifyAnalyticsUseCaseDefinition :
    Function2<Scope, ParametersHolder, IdentifyAnalyticsUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): IdentifyAnalyticsUseCase {
        // Arguments are positional, and the trailing comma is only Kotlin syntax that adds no
        // argument.
        return IdentifyAnalyticsUseCase(
            scope.get<PmlAnalytics>(),
            scope.get<UserRepository>(),
            scope.get<IdentifyUserUseCase>(),
        )
    }
}
