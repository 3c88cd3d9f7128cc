/*
 * Koin definition that builds GetProvinceAddressFieldStateUseCase from the scope's
 * CountryRepository and UserRepository. invoke is typed to return Any, so the single that
 * registers it must cast the result.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.CountryRepository
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.data.usecase.GetProvinceAddressFieldStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProvinceAddressFieldStateDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any =
        GetProvinceAddressFieldStateUseCase(scope.get<CountryRepository>(), scope.get<UserRepository>())
}
