package com.mobile.pomelo.kmm

import android.app.Application
import android.content.Context
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.AppConfigImpl
import com.mobile.pomelo.DeviceInfo
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.countries.di.CountrySelectionModule
import com.mobile.pomelo.kmm.data.di.KmmDataModule
import com.mobile.pomelo.kmm.data.di.PmlHttpClientType
import com.mobile.pomelo.kmm.data.di.UNSECURE_PREFS
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.VoucherRepository
import com.mobile.pomelo.kmm.data.usecase.GetMainCountriesUseCase
import com.mobile.pomelo.kmm.data.usecase.GetOtherCountriesUseCase
import com.mobile.pomelo.kmm.profile.domain.model.CountriesCurrencies
import com.mobile.pomelo.kmm.profile.domain.model.Country
import com.mobile.pomelo.stub.backend.ShopBackend
import com.russhwolf.settings.ObservableSettings
import com.russhwolf.settings.SharedPreferencesSettings
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Country pick list and vouchers, from the backend through the data sources and use cases Koin builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KmmDataTest {
    private lateinit var koin: Koin
    private var networkIso = ""

    @Before
    fun setUp() {
        System.setProperty("pomelo.baseEndpoint", ShopBackend.start(0))
        val context = RuntimeEnvironment.getApplication()
        fun settings(name: String): ObservableSettings =
            SharedPreferencesSettings(context.getSharedPreferences(name, Context.MODE_PRIVATE))
        val host = module {
            single<AppConfig> { AppConfigImpl() }
            single<ObservableSettings> { settings("prefs") }
            single<ObservableSettings>(named(UNSECURE_PREFS)) { settings(UNSECURE_PREFS) }
            single<DeviceInfo> { object : DeviceInfo { override val networkCountryIso get() = networkIso } }
            single(named(PmlHttpClientType.NORMAL)) {
                HttpClient(OkHttp) { install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) } }
            }
        }
        koin = startKoin { modules(KmmDataModule.allModules + CountrySelectionModule.allModules + host) }.koin
    }

    @After
    fun tearDown() {
        stopKoin()
        ShopBackend.stop()
        System.clearProperty("pomelo.baseEndpoint")
    }

    private fun main(): CountriesCurrencies =
        (runBlocking { koin.get<GetMainCountriesUseCase>()() } as PmlResult.Success).value

    @Test
    fun mainCountriesComeFromTheBackendWithTheirShops() {
        val items = main().items
        assertEquals(
            listOf(Country.THAILAND, Country.SINGAPORE, Country.INDONESIA, Country.MALAYSIA, Country.PHILIPPINES, Country.HONG_KONG, Country.CAMBODIA),
            items.map { it.country },
        )
        assertEquals("Thailand - THB", items.first().title)
        assertEquals("en_TH", items.first().preferredLanguage)
        val other = (runBlocking { koin.get<GetOtherCountriesUseCase>()() } as PmlResult.Success).value
        assertTrue(other.items.isEmpty())
    }

    @Test
    fun theStoredPickWinsOverTheSimCountry() {
        networkIso = "MY"
        assertEquals(listOf(Country.MALAYSIA), main().items.filter { it.isSelected }.map { it.country })

        val prefs = koin.get<PomeloSharedPrefRepo>()
        prefs.isoCountryCode = "SG"
        prefs.preferredLanguage = "SG"
        assertEquals(listOf(Country.SINGAPORE), main().items.filter { it.isSelected }.map { it.country })
    }

    @Test
    fun vouchersOnOfferComeFromTheBackend() {
        val vouchers = (runBlocking { koin.get<VoucherRepository>().getVouchers() } as PmlResult.Success).value
        assertTrue(vouchers.isNotEmpty())
        assertTrue(vouchers.all { !it.code.isNullOrEmpty() && (it.showInPDP || it.showInCheckout) })
    }
}
