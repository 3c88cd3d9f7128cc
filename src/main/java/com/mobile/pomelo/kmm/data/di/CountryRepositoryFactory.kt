/*
 * Koin definition that builds a CountryRepository from a remote source, a local source and
 * preferences, each resolved from the scope by its declared constructor type.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.CountryRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CountryRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): Any {
        return CountryRepository(
            countryRemoteDataSource = scope.get(),
            countryLocalDataSource = scope.get(),
            pref = scope.get(),
        )
    }
}
