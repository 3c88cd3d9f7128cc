/*
 * Creates the OTP screen's ViewModel by resolving its verify and request phone sign-in use cases
 * from the given Koin scope; the parameters holder is not read.
 */
package com.mobile.pomelo.v2.auth.di

import androidx.lifecycle.ViewModel
import com.mobile.pomelo.v2.newAuth.ui.phone.otp.AuthOtpViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AuthOtpViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override operator fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): ViewModel {
        return AuthOtpViewModel(
            verifyOtpPhoneSignInUseCase = scope.get(),
            requestOtpPhoneSignInUseCase = scope.get()
        )
    }
}
