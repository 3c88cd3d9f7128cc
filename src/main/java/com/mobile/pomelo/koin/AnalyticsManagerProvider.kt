/*
 * Builds an AnalyticsManager for Koin, resolving each of its four constructor arguments from the
 * scope by parameter type; the parameters holder goes unused.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.presentation.utils.AnalyticsManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AnalyticsManagerProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return AnalyticsManager(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
