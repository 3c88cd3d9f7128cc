/*
 * Builds RequestOtpPhoneSignInUseCase for Koin, wiring in the scope's AuthRepository and debug
 * event tracker.
 */
package com.mobile.pomelo.v2.auth.di

import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.domain.usecase.RequestOtpPhoneSignInUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds [RequestOtpPhoneSignInUseCase] with its
 * dependencies resolved from the scope
 */
internal class RequestOtpPhoneSignInUseCaseFactory : Function2<Scope, ParametersHolder, RequestOtpPhoneSignInUseCase> {

    /**
     * The tracker's type comes from inference on the constructor signature. AuthRepository
     * resolves first, so a missing repository definition stops resolution before the tracker is
     * looked up.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RequestOtpPhoneSignInUseCase =
        RequestOtpPhoneSignInUseCase(
            authRepository = scope.get<AuthRepository>(),
            debugEventTracker = scope.get()
        )
}
