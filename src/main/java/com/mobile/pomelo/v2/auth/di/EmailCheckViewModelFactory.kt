/*
 * Supplies the email check screen's ViewModel, resolving its email validator, display language
 * mapper and two use cases from the Koin scope on each call.
 */
package com.mobile.pomelo.v2.auth.di

import androidx.lifecycle.ViewModel
import com.mobile.pomelo.v2.newAuth.ui.email.check.EmailCheckViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EmailCheckViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override operator fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): ViewModel {
        // Named arguments tie each scope lookup to its parameter, so reordering the constructor
        // does not mix up the resolved dependencies.
        return EmailCheckViewModel(
            emailValidator = scope.get(),
            selectedDisplayLanguageMapper = scope.get(),
            checkEmailUseCase = scope.get(),
            shouldForceToSocialMethodUseCase = scope.get()
        )
    }
}
