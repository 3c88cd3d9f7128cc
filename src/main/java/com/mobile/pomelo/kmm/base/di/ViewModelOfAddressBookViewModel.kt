/*
 * Koin factory for AddressBookViewModel, returned as the ViewModel base type.
 */
package com.mobile.pomelo.kmm.base.di

import androidx.lifecycle.ViewModel
import com.mobile.pomelo.kmm.base.presentation.addressbook.AddressBookViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelOfAddressBookViewModel : (Scope, ParametersHolder) -> ViewModel {
    /**
     * The four dependencies are resolved by type through scope.get(), inferred from the
     * constructor parameters, so reordering those parameters needs no change here.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel =
        AddressBookViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
