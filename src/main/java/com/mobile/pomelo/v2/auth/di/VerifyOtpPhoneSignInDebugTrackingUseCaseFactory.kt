/*
 * Gives Koin a builder for VerifyOtpPhoneSignInDebugTrackingUseCase, whose only collaborator is
 * the scope's DebugEventTracker; VerifyOtpPhoneSignInUseCaseFactory in this package injects that
 * use case.
 */
package com.mobile.pomelo.v2.auth.di

import com.mobile.pomelo.tracking.DebugEventTracker
import com.mobile.pomelo.v2.newAuth.domain.usecase.VerifyOtpPhoneSignInDebugTrackingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds [VerifyOtpPhoneSignInDebugTrackingUseCase] with its
 * dependencies resolved from the scope
 */
internal class VerifyOtpPhoneSignInDebugTrackingUseCaseFactory : Function2<Scope, ParametersHolder, VerifyOtpPhoneSignInDebugTrackingUseCase> {

    /**
     * Needs no repository, so only a missing DebugEventTracker definition can make this lookup
     * throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): VerifyOtpPhoneSignInDebugTrackingUseCase =
        VerifyOtpPhoneSignInDebugTrackingUseCase(
            debugEventTracker = scope.get<DebugEventTracker>(),
        )
}
