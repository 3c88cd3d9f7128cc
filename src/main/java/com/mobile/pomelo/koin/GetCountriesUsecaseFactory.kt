/*
 * Koin definition lambda producing a GetCountriesUsecase backed by the StaticDataSource looked up
 * in the calling scope; parameters are unused.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.StaticDataSource
import com.mobile.pomelo.domain.usecases.country.GetCountriesUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GetCountriesUsecaseFactory =  { scope: Scope, _: ParametersHolder ->
    GetCountriesUsecase(scope.get<StaticDataSource>())
}
