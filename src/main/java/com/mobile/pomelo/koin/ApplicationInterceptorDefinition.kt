/*
 * Koin definition that constructs ApplicationInterceptor from a fixed string and five dependencies
 * resolved by type from the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.api.interceptors.ApplicationInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ApplicationInterceptorDefinition: Scope.(ParametersHolder) -> ApplicationInterceptor = {
    ApplicationInterceptor(
        "4.73.2",
        get(),
        get(),
        get(),
        get(),
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    )
}
