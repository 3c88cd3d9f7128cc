/*
 * Creates ResendResetPasswordLinkUseCase for Koin using the AuthRepository and DebugEventTracker
 * registered in the invoking scope.
 */
package com.mobile.pomelo.v2.auth.di

import com.mobile.pomelo.tracking.DebugEventTracker
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.domain.usecase.ResendResetPasswordLinkUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds [ResendResetPasswordLinkUseCase] with its
 * dependencies resolved from the scope
 */
internal class ResendResetPasswordLinkUseCaseFactory : Function2<Scope, ParametersHolder, ResendResetPasswordLinkUseCase> {

    /**
     * Both lookups name their type explicitly, so the resolved types stay fixed even if the
     * constructor parameters are widened. The tracker is resolved only after the repository
     * succeeds.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResendResetPasswordLinkUseCase =
        ResendResetPasswordLinkUseCase(
            authRepository = scope.get<AuthRepository>(),
            debugEventTracker = scope.get<DebugEventTracker>()
        )
}
