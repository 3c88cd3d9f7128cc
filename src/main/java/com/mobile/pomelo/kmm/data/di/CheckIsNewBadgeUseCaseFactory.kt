package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.profile.domain.usecase.CheckIsNewBadgeUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckIsNewBadgeUseCaseFactory : Function2<Scope, ParametersHolder, CheckIsNewBadgeUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CheckIsNewBadgeUseCase {
        // Resolves three repositories by type. ObserveProfileTabItemsUseCase also depends on this
        // use case, so it must stay registered.
        return CheckIsNewBadgeUseCase(
                p1.get<UserRepository>(), p1.get<RemoteConfigRepository>(), p1.get<PomeloSharedPrefRepo>()
        )
    }
}
