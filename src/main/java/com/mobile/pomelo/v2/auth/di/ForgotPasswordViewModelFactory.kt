/*
 * Produces the forgot-password ViewModel with its reset link resend use case and email validation
 * error mapper, both looked up from the Koin scope on every invocation.
 */
package com.mobile.pomelo.v2.auth.di

import androidx.lifecycle.ViewModel
import com.mobile.pomelo.v2.newAuth.ui.email.forgotpassword.ForgotPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ForgotPasswordViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override operator fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): ViewModel {
        return ForgotPasswordViewModel(
            resendResetPasswordLinkUseCase = scope.get(),
            emailValidateErrorMapper = scope.get()
        )
    }
}
