/*
 * Produces a ConfirmResetPasswordUseCase for Koin from the invoking scope's AuthRepository and
 * debug event tracker.
 */
package com.mobile.pomelo.v2.auth.di

import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.domain.usecase.ConfirmResetPasswordUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds [ConfirmResetPasswordUseCase] with its
 * dependencies resolved from the scope
 */
internal class ConfirmResetPasswordUseCaseFactory : Function2<Scope, ParametersHolder, ConfirmResetPasswordUseCase> {

    /**
     * The tracker lookup is an untyped get(), so Kotlin infers its type from the constructor
     * parameter. Changing that parameter's type changes what the scope must provide.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConfirmResetPasswordUseCase =
        ConfirmResetPasswordUseCase(
            authRepository = scope.get<AuthRepository>(),
            debugEventTracker = scope.get()
        )
}
