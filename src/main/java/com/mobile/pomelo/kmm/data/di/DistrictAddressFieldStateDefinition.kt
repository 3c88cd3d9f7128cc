/*
 * Koin definition that builds GetDistrictAddressFieldStateUseCase from the scope's
 * DistrictRepository and UserRepository. invoke is typed to return Any, so the single that
 * registers it must cast the result.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.DistrictRepository
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.data.usecase.GetDistrictAddressFieldStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DistrictAddressFieldStateDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any =
        GetDistrictAddressFieldStateUseCase(scope.get<DistrictRepository>(), scope.get<UserRepository>())
}
