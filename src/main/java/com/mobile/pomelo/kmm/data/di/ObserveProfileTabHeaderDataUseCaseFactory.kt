/*
 * Builds an ObserveProfileTabHeaderDataUseCase for Koin from shared preferences, the user
 * repository and the remote-config remote data source, each resolved by type from the given scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.profile.domain.usecase.ObserveProfileTabHeaderDataUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObserveProfileTabHeaderDataUseCaseFactory : Function2<Scope, ParametersHolder, ObserveProfileTabHeaderDataUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ObserveProfileTabHeaderDataUseCase {
        // Unlike ObserveProfileTabItemsUseCaseFactory, this factory takes
        // RemoteConfigRemoteDataSource directly instead of a RemoteConfigRepository, so that data
        // source needs its own definition. The argument order must match the constructor.
        return ObserveProfileTabHeaderDataUseCase(
            scope.get<PomeloSharedPrefRepo>(),
            scope.get<UserRepository>(),
            scope.get<RemoteConfigRemoteDataSource>()
        )
    }
}
