/*
 * Supplies a Koin definition that builds a new country-currency mapper on each call. The mapper
 * takes no constructor arguments, so nothing is resolved from the scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.profile.domain.mappers.CountryEntityToCountryCurrencyMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CountryEntityToCountryCurrencyMapperDefinition :
    Function2<Scope, ParametersHolder, CountryEntityToCountryCurrencyMapperImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CountryEntityToCountryCurrencyMapperImpl {
        return CountryEntityToCountryCurrencyMapperImpl()
    }
}
