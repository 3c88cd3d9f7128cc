/*
 * Supplies Koin with a ConfirmEmailUseCase whose only collaborator is the AuthRepository found in
 * the scope that invokes it.
 */
package com.mobile.pomelo.v2.auth.di

import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.domain.usecase.ConfirmEmailUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds [ConfirmEmailUseCase] with its
 * dependencies resolved from the scope
 * */
internal class ConfirmEmailUseCaseFactory : Function2<Scope, ParametersHolder, ConfirmEmailUseCase> {

    /**
     * Whether the repository is shared or new is decided by the scope's AuthRepository definition,
     * not here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConfirmEmailUseCase =
        ConfirmEmailUseCase(
            authRepo             = scope.get<AuthRepository>(),
        )
}
