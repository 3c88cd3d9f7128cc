/*
 * Supplies a ResetPasswordLinkViewModel to Koin by fetching three use cases from the scope passed
 * to invoke and handing them to the constructor.
 */
package com.mobile.pomelo.v2.auth.di

import androidx.lifecycle.ViewModel
import com.mobile.pomelo.v2.newAuth.domain.usecase.InitiateSetupPasswordUsecase
import com.mobile.pomelo.v2.newAuth.domain.usecase.ResendConfirmationEmailUsecase
import com.mobile.pomelo.v2.newAuth.domain.usecase.ResendResetPasswordLinkUseCase
import com.mobile.pomelo.v2.newAuth.ui.email.resetpasswordlink.ResetPasswordLinkViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResetPasswordLinkViewModelDefinition :
    Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * A fresh view model is built on every call. How often Koin makes that call depends on how
     * this definition is registered.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
        val resendResetPasswordLinkUseCase = scope.get<ResendResetPasswordLinkUseCase>()
        val initiateSetupPasswordUsecase = scope.get<InitiateSetupPasswordUsecase>()
        val resendConfirmationEmailUsecase = scope.get<ResendConfirmationEmailUsecase>()
        // Arguments are positional and must follow the constructor's parameter order.
        return ResetPasswordLinkViewModel(
            resendResetPasswordLinkUseCase,
            initiateSetupPasswordUsecase,
            resendConfirmationEmailUsecase
        )
    }
}
