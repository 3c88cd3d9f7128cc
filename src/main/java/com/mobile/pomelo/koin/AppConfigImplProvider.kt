/*
 * Koin definition function creating a new AppConfigImpl on each invoke, with no scope lookups or
 * parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.AppConfigImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppConfigImplProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return AppConfigImpl()
    }
}
