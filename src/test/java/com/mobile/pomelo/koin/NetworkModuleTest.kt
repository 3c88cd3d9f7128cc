package com.mobile.pomelo.koin

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.AppConfigImpl
import com.mobile.pomelo.data.mappers.StaticMapper
import com.mobile.pomelo.data.repositories.StaticRepository
import com.mobile.pomelo.stub.backend.ShopBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** The Retrofit APIs of the network module reach the backend that the app's setting names. */
class NetworkModuleTest {
    @After
    fun tearDown() {
        stopKoin()
        ShopBackend.stop()
        System.clearProperty("pomelo.baseEndpoint")
    }

    @Test
    fun countryPickListComesFromTheConfiguredBackend() {
        val baseUrl = ShopBackend.start(0)
        System.setProperty("pomelo.baseEndpoint", baseUrl)
        val koin = startKoin { modules(networkModule, module { single<AppConfig> { AppConfigImpl() } }) }.koin

        assertEquals(baseUrl.removeSuffix("/"), koin.get<AppConfig>().baseEndpoint)
        val countries = StaticRepository(koin.get(), StaticMapper()).getCountries().blockingGet()
        assertTrue(countries.isNotEmpty())
        assertTrue(countries.all { it.name.isNotEmpty() })
    }
}
