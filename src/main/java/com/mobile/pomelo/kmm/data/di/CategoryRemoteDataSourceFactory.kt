/*
 * Koin definition that wires CategoryRemoteDataSourceImpl to the NORMAL HTTP client and the app
 * config.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.remote.CategoryRemoteDataSourceImpl
import io.ktor.client.HttpClient
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CategoryRemoteDataSourceFactory : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        // The qualifier picks the client registered under NORMAL, because a lookup by the
        // HttpClient type alone does not match a qualified definition.
        val client: HttpClient = scope.get(named(PmlHttpClientType.NORMAL))
        val appConfig: AppConfig = scope.get()
        return CategoryRemoteDataSourceImpl(client, appConfig)
    }
}
