/*
 * Builds a RemoteConfigManager from two scope lookups, each resolved by the type of its
 * constructor parameter, so both types must be registered.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.presentation.utils.RemoteConfigManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RemoteConfigManagerProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return RemoteConfigManager(
            scope.get(),
            scope.get()
        )
    }
}
