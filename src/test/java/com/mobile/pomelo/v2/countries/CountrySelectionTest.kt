/*
 * Drives the country-selection view model and the shop-migration use case, both taken from the
 * Koin graph that startAppKoin builds, while ShopBackendRule keeps the backend up around each
 * test. The assertions read PomeloSharedPrefRepo from the same Koin instance, so the code under
 * test and the checks share one preference store. The first test waits for loading to finish
 * before it searches the items, then expects the sign-up effect and the stored ids. The second
 * test seeds the preferences, runs the migration twice and expects the recently viewed items to be
 * cleared only on the first run.
 */
package com.mobile.pomelo.v2.countries

import android.app.Application
import com.mobile.pomelo.ShopBackendRule
import com.mobile.pomelo.awaitNext
import com.mobile.pomelo.domain.usecases.shop.MigrateShopUsecase
import com.mobile.pomelo.idleUntil
import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewAction
import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewState.CountryCurrencyViewState.CountryCurrencyViewItem
import com.mobile.pomelo.kmm.countries.presentation.CountriesViewEffect
import com.mobile.pomelo.kmm.countries.presentation.CountrySelectionViewModel
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.profile.domain.model.Country
import com.mobile.pomelo.kmm.profile.domain.model.Lang
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.start.ShadowAdvertisingIdClient
import com.mobile.pomelo.startAppKoin
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The country pick and the shop migration, as the app's Koin builds them, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowAdvertisingIdClient::class], instrumentedPackages = ["com.google.android.gms.ads.identifier"])
class CountrySelectionTest {
    @get:Rule
    val backend = ShopBackendRule()

    @Test
    fun aPickedCountryStoresItsShopLanguageAndCurrencyAndGoesOnToSignUp() {
        val koin = startAppKoin()
        val viewModel = koin.get<CountrySelectionViewModel>()
        viewModel.dispatch(CountriesViewAction.Initialize)
        // The items arrive asynchronously, so the test waits for the loading flag to drop; reading
        // earlier could find no Malaysia entry.
        idleUntil { !viewModel.state.value.loading }
        // single throws unless exactly one country-currency item is Malaysia, and filterIsInstance
        // skips every other kind of list item.
        val malaysia = viewModel.state.value.items.filterIsInstance<CountryCurrencyViewItem>()
            .single { it.countryCurrency.country == Country.MALAYSIA }.countryCurrency

        viewModel.dispatch(CountriesViewAction.OnClickCountryItem(malaysia))
        assertEquals(CountriesViewEffect.ContinueToSignUp, viewModel.effect.awaitNext())
        val prefs = koin.get<PomeloSharedPrefRepo>()
        // listOf<Any?> puts the Int ids and the String code in one list, so a failure shows all
        // three values together; the ISO code is expected in upper case.
        assertEquals(listOf<Any?>(Country.MALAYSIA.shop.id, Lang.EN_MY.id, "MY"), listOf(prefs.shopId, prefs.langId, prefs.isoCountryCode))
    }

    @Test
    fun aCustomerOfAMovedShopIsMovedToItsNewShopOnce() {
        val koin = startAppKoin()
        // A customer of shop 1 with a lower-case "hk" code and one viewed item; apply returns the
        // same repo object, which is read again after the migration.
        val prefs = koin.get<PomeloSharedPrefRepo>().apply {
            isoCountryCode = "hk"
            shopId = 1
            recentlyViewedItems = setOf("1001")
        }
        // The expected values come from LocaleManager's Hong Kong entry; shopID and the first
        // language are converted with toInt to compare with the Int preferences.
        val hongKong = LocaleManager.COUNTRY.HONG_KONG

        // get returns the use case, and the trailing () invokes it.
        koin.get<MigrateShopUsecase>()()
        // After the move the shop, language, currency and "en_HK" preferred language come from
        // Hong Kong, and the recently viewed set is emptied.
        assertEquals(listOf<Any?>(hongKong.shopID.toInt(), hongKong.languages[0].toInt(), hongKong.currency, "en_HK", emptySet<String>()),
            listOf(prefs.shopId, prefs.langId, prefs.currency, prefs.preferredLanguage, prefs.recentlyViewedItems))
        // The set is refilled and the use case runs again; it must stay untouched, which shows the
        // move is not repeated for a customer already moved.
        prefs.recentlyViewedItems = setOf("1001")
        koin.get<MigrateShopUsecase>()()
        assertEquals(setOf("1001"), prefs.recentlyViewedItems)
    }
}
