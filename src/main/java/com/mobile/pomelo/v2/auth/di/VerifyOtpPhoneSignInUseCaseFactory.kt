/*
 * Assembles VerifyOtpPhoneSignInUseCase for Koin from the scope's AuthRepository, the post sign-in
 * data fetch use case and the debug tracking use case of the type
 * VerifyOtpPhoneSignInDebugTrackingUseCaseFactory builds.
 */
package com.mobile.pomelo.v2.auth.di

import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.domain.usecase.VerifyOtpPhoneSignInUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds [VerifyOtpPhoneSignInUseCase] with its
 * dependencies resolved from the scope
 */
internal class VerifyOtpPhoneSignInUseCaseFactory : Function2<Scope, ParametersHolder, VerifyOtpPhoneSignInUseCase> {

    /**
     * The last two arguments infer their types from the constructor. Retyping those parameters
     * changes which definitions the scope must hold.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): VerifyOtpPhoneSignInUseCase =
        VerifyOtpPhoneSignInUseCase(
            authRepository                       = scope.get<AuthRepository>(),
            fetchDataAfterSignInUseCase          = scope.get(),
            verifyOtpPhoneSignInDebugTrackingUseCase = scope.get(),
        )
}
