/*
 * Builds an AddressRepository for Koin, pulling all five collaborators from the calling scope; the
 * result is typed as Any, so the module that registers this definition decides which type it is
 * bound under.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.AddressRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddressRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): Any =
        AddressRepository(
            pref = scope.get(),
            addressRemoteDataSource = scope.get(),
            addressLocalDataSource = scope.get(),
            featureFlagRepository = scope.get(),
            gqlApi = scope.get(),
        )
}
