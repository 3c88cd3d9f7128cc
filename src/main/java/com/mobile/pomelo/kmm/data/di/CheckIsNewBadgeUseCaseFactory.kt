/*
 * Constructs a CheckIsNewBadgeUseCase for Koin from the user, remote-config and shared-preference
 * repositories, resolved from the given scope and passed in that constructor order.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.profile.domain.usecase.CheckIsNewBadgeUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckIsNewBadgeUseCaseFactory : Function2<Scope, ParametersHolder, CheckIsNewBadgeUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckIsNewBadgeUseCase {
        // ObserveProfileTabItemsUseCaseFactory also asks its scope for a CheckIsNewBadgeUseCase by
        // type, so this use case serves as a dependency there as well as on its own.
        return CheckIsNewBadgeUseCase(
                scope.get<UserRepository>(), scope.get<RemoteConfigRepository>(), scope.get<PomeloSharedPrefRepo>()
        )
    }
}
