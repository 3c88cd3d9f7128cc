/*
 * Supplies a Koin definition that builds the event whitelist use case from the remote config
 * repository and a Gson instance.
 */
package com.mobile.pomelo.kmm.data.di

import com.google.gson.Gson
import com.mobile.pomelo.kmm.data.repository.FlagsmithRemoteConfigRepository
import com.mobile.pomelo.kmm.data.usecase.IsEventWhitelistedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IsEventWhitelistedUseCaseDefinition :
    Function2<Scope, ParametersHolder, IsEventWhitelistedUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): IsEventWhitelistedUseCase {
        // Gson is taken from the scope rather than created here, so the use case shares whatever
        // Gson configuration the module registers.
        return IsEventWhitelistedUseCase(
            scope.get<FlagsmithRemoteConfigRepository>(),
            scope.get<Gson>()
        )
    }
}
