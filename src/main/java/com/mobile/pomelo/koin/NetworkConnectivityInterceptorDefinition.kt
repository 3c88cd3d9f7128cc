/*
 * Koin definition that builds NetworkConnectivityInterceptor, resolving its single constructor
 * dependency by type from the current Koin scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.api.interceptors.NetworkConnectivityInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val NetworkConnectivityInterceptorDefinition: Scope.(ParametersHolder) -> NetworkConnectivityInterceptor = {
    NetworkConnectivityInterceptor(get())
}
