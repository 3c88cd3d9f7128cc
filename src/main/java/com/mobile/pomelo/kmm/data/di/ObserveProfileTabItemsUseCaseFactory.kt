package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.FlagsmithRemoteConfigRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.profile.domain.usecase.CheckIsNewBadgeUseCase
import com.mobile.pomelo.kmm.profile.domain.usecase.ObserveProfileTabItemsUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObserveProfileTabItemsUseCaseFactory : Function2<Scope, ParametersHolder, ObserveProfileTabItemsUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ObserveProfileTabItemsUseCase {
        // Needs both remote config sources and CheckIsNewBadgeUseCase, which is resolved through
        // its own definition, so that definition must be reachable from this scope. Arguments are
        // positional.
        return ObserveProfileTabItemsUseCase(
            p1.get<UserRepository>(),
            p1.get<RemoteConfigRepository>(),
            p1.get<FlagsmithRemoteConfigRepository>(),
            p1.get<CheckIsNewBadgeUseCase>(),
            p1.get<PomeloSharedPrefRepo>()
        )
    }
}
