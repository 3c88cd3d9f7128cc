/*
 * Koin definition for the OkHttpClient: UnauthorizedInterceptor is always added first, body
 * logging and the CHUCKER-qualified interceptor only in cheat mode.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.appConfig
import com.mobile.pomelo.data.api.interceptors.UnauthorizedInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val OkHttpClientDefinition: Scope.(ParametersHolder) -> OkHttpClient = {
    OkHttpClient.Builder().apply {
        addInterceptor(get<UnauthorizedInterceptor>())

        if (appConfig.cheatMode) {
            val interceptor = HttpLoggingInterceptor()
            // BODY logs headers and full request and response bodies.
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            addInterceptor(interceptor)
            addInterceptor(get<Interceptor>(named(InterceptorQualifier.CHUCKER)))
        }

        // OkHttp does not silently retry failed connections, so the failure reaches the caller.
        retryOnConnectionFailure(false)
    }.build()
}
