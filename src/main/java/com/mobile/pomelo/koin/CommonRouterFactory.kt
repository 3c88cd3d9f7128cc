/*
 * Koin definition that assembles a CommonRouterImpl from five dependencies resolved from the
 * scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.CommonFragmentProvider
import com.mobile.pomelo.CommonRouterImpl
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.ui.util.WebViewManager
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CommonRouterFactory : Function2<Scope, ParametersHolder, CommonRouterImpl> {
    override fun invoke(s: Scope, p: ParametersHolder): CommonRouterImpl {
        val repo = s.get<FeatureFlagRepository>()
        val config = s.get<AppConfig>()
        val webViewAnalyticsManager = s.get<WebViewManager>()
        val userRepository = s.get<UserRepository>()
        // The lookup uses the CommonFragmentProvider interface rather than an implementation type,
        // so a definition must be bound to that interface for it to succeed.
        val commonFragmentProvider = s.get<CommonFragmentProvider>()
        // Arguments are passed positionally, so their order must match the CommonRouterImpl
        // constructor.
        return CommonRouterImpl(
            repo,
            config,
            webViewAnalyticsManager,
            userRepository,
            commonFragmentProvider
        )
    }
}
