/*
 * Koin definition for NormalPmlHttpClientConfig. It resolves AppConfig, RemoteConfigRepository and
 * ApiRequestInterceptor and passes them positionally in that order. If any of the three is
 * missing, resolution fails.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.remote.ApiRequestInterceptor
import com.mobile.pomelo.kmm.data.remote.NormalPmlHttpClientConfig
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import org.koin.core.definition.Definition

val normalPmlHttpClientConfigDefinition: Definition<NormalPmlHttpClientConfig> = {
    NormalPmlHttpClientConfig(
        get<AppConfig>(),
        get<RemoteConfigRepository>(),
        get<ApiRequestInterceptor>(),
    )
}
