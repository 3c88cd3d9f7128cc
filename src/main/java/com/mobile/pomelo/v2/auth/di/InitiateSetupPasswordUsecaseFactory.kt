/*
 * Gives Koin a way to build InitiateSetupPasswordUsecase, which CheckEmailUseCase receives as a
 * dependency, from the scope's AuthRepository.
 */
package com.mobile.pomelo.v2.auth.di

import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.domain.usecase.InitiateSetupPasswordUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InitiateSetupPasswordUsecaseFactory : Function2<Scope, ParametersHolder, InitiateSetupPasswordUsecase> {

    /**
     * Fails with a Koin resolution error when the scope has no AuthRepository definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InitiateSetupPasswordUsecase =
        InitiateSetupPasswordUsecase(
            authRepository = scope.get<AuthRepository>(),
        )
}
