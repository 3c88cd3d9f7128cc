/*
 * Builds the auth method picker's ViewModel for a Koin definition: each call resolves all ten
 * constructor dependencies from the given scope and returns a new AuthMethodPickerViewModel typed
 * as ViewModel.
 */
package com.mobile.pomelo.v2.auth.di

import androidx.lifecycle.ViewModel
import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AuthMethodPickerViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override operator fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): ViewModel {
        // The parameters holder is never read; each scope.get() infers its type from the named
        // constructor parameter, and Koin throws if that type has no definition.
        return AuthMethodPickerViewModel(
            featureFlagRepository = scope.get(),
            localeManager = scope.get(),
            pomeloSharedPrefRepo = scope.get(),
            phoneCountryListProvider = scope.get(),
            userRepository = scope.get(),
            continueAsGuestUseCase = scope.get(),
            deepLinkHandler = scope.get(),
            submitSocialSignInReducer = scope.get(),
            phoneCheckClickNextReducer = scope.get(),
            confirmEmailUseCase = scope.get()
        )
    }
}
