/*
 * Builds ShouldForceToSocialMethodUseCase for Koin from the scope's AuthRepository, its sole
 * collaborator.
 */
package com.mobile.pomelo.v2.auth.di

import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.domain.usecase.ShouldForceToSocialMethodUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds [ShouldForceToSocialMethodUseCase] with its
 * dependencies resolved from the scope
 */
internal class ShouldForceToSocialMethodUseCaseFactory : Function2<Scope, ParametersHolder, ShouldForceToSocialMethodUseCase> {

    /**
     * Lookup goes through the scope Koin passes in. Which AuthRepository instance is used depends
     * on that scope and on how its definition is declared.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShouldForceToSocialMethodUseCase =
        ShouldForceToSocialMethodUseCase(
            authRepository = scope.get<AuthRepository>(),
        )
}
