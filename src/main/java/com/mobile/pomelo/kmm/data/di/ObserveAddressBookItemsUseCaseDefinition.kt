/*
 * Builds ObserveAddressBookItemsUseCase for Koin from three dependencies resolved out of the
 * calling scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.usecase.ObserveAddressBookItemsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ObserveAddressBookItemsUseCaseDefinition : Function2<Scope, ParametersHolder, ObserveAddressBookItemsUseCase> {

    override fun invoke(scope: Scope, params: ParametersHolder): ObserveAddressBookItemsUseCase {
        // Arguments are resolved left to right, each by its parameter's type; a failure on any one
        // aborts construction.
        return ObserveAddressBookItemsUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
