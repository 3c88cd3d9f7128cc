/*
 * Koin factory that builds AddressFormViewModel from twenty scope-resolved dependencies and
 * returns it as the ViewModel base type.
 */
package com.mobile.pomelo.kmm.base.di

import androidx.lifecycle.ViewModel
import com.mobile.pomelo.kmm.base.presentation.addressform.AddressFormViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelOfAddressFormViewModel : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Every argument is a scope.get() whose type comes from the matching constructor parameter, so
     * adding or removing a constructor parameter means adding or removing one line here, and each
     * new type needs its own Koin binding.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel =
        AddressFormViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
