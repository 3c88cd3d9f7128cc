package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.profile.domain.usecase.ObserveProfileTabHeaderDataUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObserveProfileTabHeaderDataUseCaseFactory : Function2<Scope, ParametersHolder, ObserveProfileTabHeaderDataUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ObserveProfileTabHeaderDataUseCase {
        // Takes the remote config data source directly rather than a repository. That data source
        // must be registered, and the argument order must match the constructor.
        return ObserveProfileTabHeaderDataUseCase(
            p1.get<PomeloSharedPrefRepo>(),
            p1.get<UserRepository>(),
            p1.get<RemoteConfigRemoteDataSource>()
        )
    }
}
