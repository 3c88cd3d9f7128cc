/*
 * Koin definition that assembles a PhoneCheckViewModel. Each invoke resolves the country list
 * provider, the shared-preference repository and the next-click reducer from the given scope, then
 * passes them to the constructor in declared order.
 */
package com.mobile.pomelo.v2.auth.di

import androidx.lifecycle.ViewModel
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.v2.common.ui.provider.PhoneCountryListProvider
import com.mobile.pomelo.v2.newAuth.ui.phone.check.PhoneCheckViewModel
import com.mobile.pomelo.v2.newAuth.ui.phone.check.reducers.PhoneCheckClickNextReducer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2 with a Scope first argument and a ParametersHolder second argument
 * matches the shape of Koin's definition lambda, so an instance can be registered in its place.
 */
class PhoneCheckViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
        val phoneCountryListProvider = scope.get<PhoneCountryListProvider>()
        val pomeloSharedPrefRepo = scope.get<PomeloSharedPrefRepo>()
        val phoneCheckClickNextReducer = scope.get<PhoneCheckClickNextReducer>()
        return PhoneCheckViewModel(
            phoneCountryListProvider,
            pomeloSharedPrefRepo,
            phoneCheckClickNextReducer
        )
    }
}
