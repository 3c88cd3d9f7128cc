/*
 * Registers the auth remote data source in a Koin module: invoking the object with a module adds
 * one singleton binding exposed under the AuthRemoteDataSource interface.
 */
package com.mobile.pomelo.v2.auth.di

import com.mobile.pomelo.kmm.data.di.PmlHttpClientType
import com.mobile.pomelo.v2.newAuth.data.api.AuthRemoteDataSource
import com.mobile.pomelo.v2.newAuth.data.api.AuthRemoteDataSourceImpl
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object NetworkModuleDefinition : Function1<Module, Unit> {
    override operator fun invoke(module: Module) {
        // The lambda runs when the binding is first requested; it asks for the HTTP client
        // qualified by NEW_AUTH, so an unqualified client does not satisfy it.
        val definition: Function2<Scope, ParametersHolder, AuthRemoteDataSource> =
            { scope, _ ->
                AuthRemoteDataSourceImpl(
                    httpClient = scope.get(qualifier = named(PmlHttpClientType.NEW_AUTH)),
                    appConfig = scope.get()
                )
            }
        module.single<AuthRemoteDataSource>(definition = definition)
    }
}
