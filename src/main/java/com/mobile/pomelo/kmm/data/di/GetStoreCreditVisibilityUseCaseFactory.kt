/*
 * Creates a GetStoreCreditVisibilityUseCase for Koin, backed only by the
 * FlagsmithRemoteConfigRepository rather than the RemoteConfigRepository that several other
 * factories here use.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.FlagsmithRemoteConfigRepository
import com.mobile.pomelo.kmm.data.usecase.GetStoreCreditVisibilityUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetStoreCreditVisibilityUseCaseFactory : Function2<Scope, ParametersHolder, GetStoreCreditVisibilityUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetStoreCreditVisibilityUseCase {
        // The repository is fetched by this declared type, so the scope must hold a definition for
        // exactly FlagsmithRemoteConfigRepository.
        return GetStoreCreditVisibilityUseCase(scope.get<FlagsmithRemoteConfigRepository>())
    }
}
