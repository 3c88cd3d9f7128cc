/*
 * Builds a WebViewManager for Koin, resolving the shared-preferences repository, locale manager
 * and API environment from the scope by their constructor parameter types.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.util.WebViewManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WebViewManagerProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return WebViewManager(
            sharedPrefRepo = scope.get(),
            localeManager = scope.get(),
            apiEnvironment = scope.get()
        )
    }
}
