/*
 * Creates an AuthActivityViewModel whenever Koin invokes this definition. It pulls the logout use
 * case and the user repository from the requesting scope and passes them to the constructor by
 * position.
 */
package com.mobile.pomelo.v2.auth.di

import androidx.lifecycle.ViewModel
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.data.usecase.LogoutUseCase
import com.mobile.pomelo.v2.newAuth.ui.AuthActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AuthActivityViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
        // Scope.get throws if Koin has no matching definition, so construction stops before the
        // view model is built.
        val logoutUseCase = scope.get<LogoutUseCase>()
        val userRepository = scope.get<UserRepository>()
        return AuthActivityViewModel(
            logoutUseCase,
            userRepository
        )
    }
}
