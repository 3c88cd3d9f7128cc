/*
 * Checks that the Retrofit services built by networkModule work end to end against the backend
 * from ShopBackendRule. Koin is started with that module plus a real AppConfigImpl, a
 * StaticRepository is fed the service from the graph, and its country list is read on this thread.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.AppConfigImpl
import com.mobile.pomelo.data.mappers.StaticMapper
import com.mobile.pomelo.data.repositories.StaticRepository
import com.mobile.pomelo.ShopBackendRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.dsl.module

/** The Retrofit APIs of the network module reach the backend that the app's setting names. */
class NetworkModuleTest {
    @get:Rule
    val backend = ShopBackendRule()

    @Test
    fun countryPickListComesFromTheConfiguredBackend() {
        // The inline module binds AppConfig to AppConfigImpl, so anything in the graph that asks
        // for AppConfig gets the app's real setting.
        val koin = startKoin { modules(networkModule, module { single<AppConfig> { AppConfigImpl() } }) }.koin

        // blockingGet waits for the result on this thread, so an error from the call surfaces as
        // an exception here.
        val countries = StaticRepository(koin.get(), StaticMapper()).getCountries().blockingGet()
        assertTrue(countries.isNotEmpty())
        // A non-empty list could still hold blank entries, so every mapped name is checked too.
        assertTrue(countries.all { it.name.isNotEmpty() })
    }
}
