/*
 * Builds a ConnectivityUtilsManager for Koin, resolving its single constructor dependency from the
 * scope by the parameter's declared type.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.presentation.utils.ConnectivityUtilsManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConnectivityUtilsManagerProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return ConnectivityUtilsManager(scope.get())
    }
}
