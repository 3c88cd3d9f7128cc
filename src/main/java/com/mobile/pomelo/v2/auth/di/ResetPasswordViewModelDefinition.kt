/*
 * Resolves a password-reset confirmation use case, a password policy view-state mapper and a debug
 * event tracker from the Koin scope. It wires them into a new ResetPasswordViewModel on each
 * invoke.
 */
package com.mobile.pomelo.v2.auth.di

import androidx.lifecycle.ViewModel
import com.mobile.pomelo.tracking.DebugEventTracker
import com.mobile.pomelo.v2.newAuth.domain.usecase.ConfirmResetPasswordUseCase
import com.mobile.pomelo.v2.newAuth.ui.email.resetpassword.ResetPasswordViewModel
import com.mobile.pomelo.v2.newAuth.ui.model.PasswordPolicyViewStateMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResetPasswordViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
        // Every get runs before construction, so a missing binding ends creation with a Koin
        // exception rather than a partly built view model.
        val confirmResetPasswordUseCase = scope.get<ConfirmResetPasswordUseCase>()
        val passwordPolicyViewStateMapper = scope.get<PasswordPolicyViewStateMapper>()
        val debugEventTracker = scope.get<DebugEventTracker>()
        return ResetPasswordViewModel(
            confirmResetPasswordUseCase,
            passwordPolicyViewStateMapper,
            debugEventTracker
        )
    }
}
