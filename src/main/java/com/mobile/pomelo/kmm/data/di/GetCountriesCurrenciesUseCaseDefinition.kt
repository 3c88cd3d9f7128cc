/*
 * Supplies a Koin definition for the countries-currencies use case. On each call it resolves four
 * collaborators from the given scope by type and passes them to a newly built use case.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.DeviceInfo
import com.mobile.pomelo.kmm.data.repository.CountryRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.usecase.GetCountriesCurrenciesUseCase
import com.mobile.pomelo.kmm.profile.domain.mappers.CountryEntityToCountryCurrencyMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetCountriesCurrenciesUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetCountriesCurrenciesUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCountriesCurrenciesUseCase {
        // Arguments go by position and must follow the constructor's order. The mapper is
        // requested by its interface type, so whichever implementation the module binds to that
        // type is injected; a missing binding makes Koin throw here.
        return GetCountriesCurrenciesUseCase(
            scope.get<DeviceInfo>(),
            scope.get<CountryRepository>(),
            scope.get<PomeloSharedPrefRepo>(),
            scope.get<CountryEntityToCountryCurrencyMapper>()
        )
    }
}
