/*
 * Koin factory that builds PmlAnalyticsAndroid from seven dependencies resolved from the scope,
 * including the Segment Analytics client and FirebaseAuth, passed to its constructor in the order
 * listed.
 */
package com.mobile.pomelo.koin

import com.google.firebase.auth.FirebaseAuth
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.analytics.PmlAnalyticsAndroid
import com.mobile.pomelo.kmm.data.repository.CartSessionRepository
import com.mobile.pomelo.kmm.data.repository.FlagsmithRemoteConfigRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.usecase.IsEventWhitelistedUseCase
import com.segment.analytics.Analytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PmlAnalyticsAndroidDefinition : (Scope, ParametersHolder) -> PmlAnalyticsAndroid {
    /**
     * The gets run top to bottom, and the first unregistered type throws. All seven therefore need
     * Koin definitions, including the Analytics and FirebaseAuth instances, which this class does
     * not build.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = PmlAnalyticsAndroid(
        scope.get<Analytics>(),
        scope.get<PomeloSharedPrefRepo>(),
        scope.get<CartSessionRepository>(),
        scope.get<AppConfig>(),
        scope.get<FirebaseAuth>(),
        scope.get<FlagsmithRemoteConfigRepository>(),
        scope.get<IsEventWhitelistedUseCase>()
    )
}
