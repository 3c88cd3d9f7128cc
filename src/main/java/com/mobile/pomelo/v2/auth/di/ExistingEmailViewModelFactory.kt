/*
 * Builds the existing-email ViewModel from three use cases resolved from the Koin scope, covering
 * consent status lookup, email sign-in and email migration resumption; parameters are ignored.
 */
package com.mobile.pomelo.v2.auth.di

import androidx.lifecycle.ViewModel
import com.mobile.pomelo.v2.newAuth.ui.email.existing.ExistingEmailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ExistingEmailViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override operator fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): ViewModel {
        return ExistingEmailViewModel(
            getPdpaConsentStatusUseCase = scope.get(),
            signInWithEmailUseCase = scope.get(),
            resumeEmailMigrationUseCase = scope.get()
        )
    }
}
