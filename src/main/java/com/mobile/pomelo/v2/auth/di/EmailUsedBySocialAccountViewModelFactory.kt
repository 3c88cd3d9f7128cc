/*
 * Creates the ViewModel for an email already used by a social account, resolving only the social
 * sign-in reducer from the Koin scope on each call.
 */
package com.mobile.pomelo.v2.auth.di

import androidx.lifecycle.ViewModel
import com.mobile.pomelo.v2.newAuth.ui.email.accountused.EmailUsedBySocialAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EmailUsedBySocialAccountViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override operator fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): ViewModel {
        return EmailUsedBySocialAccountViewModel(
            submitSocialSignInReducer = scope.get()
        )
    }
}
