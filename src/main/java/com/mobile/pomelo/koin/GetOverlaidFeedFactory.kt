/*
 * Builds a GetOverlaidFeedUseCase from six dependencies resolved from the Koin scope, two of them
 * other use cases, which need their own definitions in that same scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.cache.SessionCache
import com.mobile.pomelo.domain.usecases.feed.GetOverlaidFeedUseCase
import com.mobile.pomelo.domain.usecases.orders.GetPickupableOrdersUseCase
import com.mobile.pomelo.domain.usecases.profile.GetCurrentCustomerInfoUsecase
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are positional and must follow the constructor's parameter order, and the Any return
 * type hides the concrete class.
 */
val getOverlaidFeedFactory: (Scope, ParametersHolder) -> Any = { it: Scope, _: ParametersHolder ->
    GetOverlaidFeedUseCase(
        it.get<CommonUtilsManager>(),
        it.get<SessionCache>(),
        it.get<RemoteConfig>(),
        it.get<PomeloSharedPrefRepo>(),
        it.get<GetCurrentCustomerInfoUsecase>(),
        it.get<GetPickupableOrdersUseCase>(),
    )
}
