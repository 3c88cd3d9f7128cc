/*
 * Koin definition that builds LocationInterceptor from two constructor dependencies, each resolved
 * by type from the current scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.api.interceptors.LocationInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val LocationInterceptorDefinition: Scope.(ParametersHolder) -> LocationInterceptor = {
    LocationInterceptor(get(), get())
}
