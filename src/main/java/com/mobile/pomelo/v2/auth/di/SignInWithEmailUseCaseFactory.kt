/*
 * Assembles SignInWithEmailUseCase for Koin, combining the scope's AuthRepository with three other
 * collaborators, including the type that CheckEmailUseCaseFactory builds.
 */
package com.mobile.pomelo.v2.auth.di

import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.domain.usecase.SignInWithEmailUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds [SignInWithEmailUseCase] with its
 * dependencies resolved from the scope
 * */
internal class SignInWithEmailUseCaseFactory : Function2<Scope, ParametersHolder, SignInWithEmailUseCase> {

    /**
     * Only authRepository names its type; the other three get() calls take theirs from the
     * constructor parameters. All four resolve in the order written, so resolving
     * checkEmailUseCase may build its own dependency chain first.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignInWithEmailUseCase =
        SignInWithEmailUseCase(
            authRepository = scope.get<AuthRepository>(),
            fetchDataAfterSignInUseCase    = scope.get(),
            checkEmailUseCase              = scope.get(),
            debugEventTracker              = scope.get(),
        )
}
