/*
 * Constructs an ObserveProfileTabItemsUseCase for Koin from five dependencies taken from the
 * invoking scope, including both remote-config repositories and a CheckIsNewBadgeUseCase. If that
 * nested use case is defined through CheckIsNewBadgeUseCaseFactory, resolving it also looks up
 * UserRepository, RemoteConfigRepository and PomeloSharedPrefRepo again.
 */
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
    override fun invoke(scope: Scope, parameters: ParametersHolder): ObserveProfileTabItemsUseCase {
        // The arguments are positional, so this order must follow the constructor. UserRepository
        // and RemoteConfigRepository appear both here and in the badge use case's own
        // dependencies.
        return ObserveProfileTabItemsUseCase(
            scope.get<UserRepository>(),
            scope.get<RemoteConfigRepository>(),
            scope.get<FlagsmithRemoteConfigRepository>(),
            scope.get<CheckIsNewBadgeUseCase>(),
            scope.get<PomeloSharedPrefRepo>()
        )
    }
}
