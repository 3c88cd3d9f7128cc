/*
 * Reads the country pick list and vouchers through what Koin builds, with DeviceInfo replaced by
 * an object whose network country comes from the networkIso field. Each test sets networkIso or
 * the shared preferences first and then calls the main-countries use case, so the selection it
 * reports reflects those inputs. The main helper unwraps the use case's success result for the
 * assertions.
 */
package com.mobile.pomelo.kmm

import android.app.Application
import com.mobile.pomelo.DeviceInfo
import com.mobile.pomelo.ShopBackendRule
import com.mobile.pomelo.hostModule
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.countries.di.CountrySelectionModule
import com.mobile.pomelo.kmm.data.di.KmmDataModule
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.VoucherRepository
import com.mobile.pomelo.kmm.data.usecase.GetMainCountriesUseCase
import com.mobile.pomelo.kmm.data.usecase.GetOtherCountriesUseCase
import com.mobile.pomelo.kmm.profile.domain.model.CountriesCurrencies
import com.mobile.pomelo.kmm.profile.domain.model.Country
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Country pick list and vouchers, from the backend through the data sources and use cases Koin builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KmmDataTest {
    private lateinit var koin: Koin
    /**
     * Empty by default; a test sets it before calling main.
     */
    private var networkIso = ""

    @get:Rule
    val backend = ShopBackendRule()

    @Before
    fun setUp() {
        // The getter reads networkIso at each call, not once when the module is built.
        val device = module { single<DeviceInfo> { object : DeviceInfo { override val networkCountryIso get() = networkIso } } }
        koin = startKoin { modules(KmmDataModule.allModules + CountrySelectionModule.allModules + hostModule() + device) }.koin
    }

    /**
     * The cast throws if the use case returns anything but success.
     */
    private fun main(): CountriesCurrencies =
        (runBlocking { koin.get<GetMainCountriesUseCase>()() } as PmlResult.Success).value

    @Test
    fun mainCountriesComeFromTheBackendWithTheirShops() {
        val items = main().items
        // The main countries must come back in exactly this order.
        assertEquals(
            listOf(Country.THAILAND, Country.SINGAPORE, Country.INDONESIA, Country.MALAYSIA, Country.PHILIPPINES, Country.HONG_KONG, Country.CAMBODIA),
            items.map { it.country },
        )
        // The title joins the country name and the currency code.
        assertEquals("Thailand - THB", items.first().title)
        assertEquals("en_TH", items.first().preferredLanguage)
        val other = (runBlocking { koin.get<GetOtherCountriesUseCase>()() } as PmlResult.Success).value
        // No countries are offered outside the main list.
        assertTrue(other.items.isEmpty())
    }

    @Test
    fun theStoredPickWinsOverTheSimCountry() {
        networkIso = "MY"
        // With no stored pick, the network country selects exactly one entry.
        assertEquals(listOf(Country.MALAYSIA), main().items.filter { it.isSelected }.map { it.country })

        val prefs = koin.get<PomeloSharedPrefRepo>()
        prefs.isoCountryCode = "SG"
        prefs.preferredLanguage = "SG"
        // A stored country code takes precedence over the network country set above.
        assertEquals(listOf(Country.SINGAPORE), main().items.filter { it.isSelected }.map { it.country })
    }

    @Test
    fun aThaiSimPicksThailand() {
        networkIso = "th"
        // The lowercase network code still selects Thailand, so the match ignores case.
        assertEquals(listOf(Country.THAILAND), main().items.filter { it.isSelected }.map { it.country })
    }

    @Test
    fun vouchersOnOfferComeFromTheBackend() {
        val vouchers = (runBlocking { koin.get<VoucherRepository>().getVouchers() } as PmlResult.Success).value
        assertTrue(vouchers.isNotEmpty())
        // Each voucher must have a code and appear on the product page or at checkout. Below, the
        // greatest validUntil string (empty for null, compared as text) is formatted by
        // DateFormatter.
        assertTrue(vouchers.all { !it.code.isNullOrEmpty() && (it.showInPDP || it.showInCheckout) })
        // The voucher sheet shows each end date as the app's DateFormatter reads it.
        assertEquals("31/12/30 23:59", com.mobile.pomelo.ui.util.DateFormatter.convertVoucherDateString(vouchers.maxOf { it.validUntil.orEmpty() }))
    }
}
