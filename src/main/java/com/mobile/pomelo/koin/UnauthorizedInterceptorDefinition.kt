/*
 * Koin definition that builds UnauthorizedInterceptor, which OkHttpClientDefinition adds first,
 * from one dependency resolved from the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.api.interceptors.UnauthorizedInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val UnauthorizedInterceptorDefinition: Scope.(ParametersHolder) -> UnauthorizedInterceptor = {
    UnauthorizedInterceptor(get())
}
