/*
 * Gives the shared client setup its app config and remote config repository, and adds a named hook
 * that registers apiRequestInterceptor on the request pipeline of any client that applies
 * additionalConfig.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import io.ktor.client.HttpClientConfig
import io.ktor.client.request.HttpRequestPipeline

@ExcludeFromJacocoGeneratedReport
class NormalPmlHttpClientConfig(
    override val appConfig: AppConfig,
    override val remoteConfigRepository: RemoteConfigRepository,
    private val apiRequestInterceptor: ApiRequestInterceptor,
) : PmlHttpClientConfig {
    override val additionalConfig: HttpClientConfig<*>.() -> Unit = {
        install(

            "ApiRequestInterceptor"
        ) {
            // Before is the earliest request pipeline phase, so the interceptor sees each request
            // before the later phases transform and send it.
            requestPipeline.intercept(
                HttpRequestPipeline.Before,
                apiRequestInterceptor
            )
        }
    }
}
