/*
 * Creates a CheckEmailUseCase for Koin by pulling four collaborators from the calling scope. Two
 * of them are the setup-password and resend-confirmation use cases that sibling factories in this
 * package build.
 */
package com.mobile.pomelo.v2.auth.di

import com.mobile.pomelo.tracking.DebugEventTracker
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.domain.usecase.CheckEmailUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.InitiateSetupPasswordUsecase
import com.mobile.pomelo.v2.newAuth.domain.usecase.ResendConfirmationEmailUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds [CheckEmailUseCase] with its
 * dependencies resolved from the scope
 */
internal class CheckEmailUseCaseFactory : Function2<Scope, ParametersHolder, CheckEmailUseCase> {

    /**
     * Arguments resolve in the order written. If any type has no definition in the scope, Koin
     * throws and no use case is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckEmailUseCase =
        CheckEmailUseCase(
            authRepository = scope.get<AuthRepository>(),
            debugEventTracker              = scope.get<DebugEventTracker>(),
            initiateSetupPasswordUsecase   = scope.get<InitiateSetupPasswordUsecase>(),
            resendConfirmationEmailUsecase = scope.get<ResendConfirmationEmailUsecase>(),
        )
}
