/*
 * Koin definition that assembles a FlagsmithRemoteConfigRepository from the app config and from
 * remote and local data sources looked up in the calling scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.FlagsmithRemoteConfigRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FlagsmithRemoteConfigRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): Any =
        FlagsmithRemoteConfigRepository(
            appConfig = scope.get(),
            remoteDataSource = scope.get(),
            localDataSource = scope.get(),
        )
}
