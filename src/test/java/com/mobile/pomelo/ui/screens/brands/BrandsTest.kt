/*
 * Each test runs with the backend rule. The first two tests take the presenter from the graph
 * startAppKoin builds and attach a view stub that records what it is told. idleUntil is handed the
 * condition the assertions need before they run.
 */
package com.mobile.pomelo.ui.screens.brands

import android.app.Application
import android.os.Looper
import android.preference.PreferenceManager
import com.mobile.pomelo.ShopBackendRule
import com.mobile.pomelo.domain.model.categories.NavigationCategory
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.domain.source.IBrandsRepository
import com.mobile.pomelo.domain.usecases.category.GetSortedBrandsUseCase
import com.mobile.pomelo.idleUntil
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.start.ShadowAdvertisingIdClient
import com.mobile.pomelo.startAppKoin
import com.mobile.pomelo.stub
import com.mobile.pomelo.stub.backend.ShopBackend
import com.mobile.pomelo.ui.util.FontUtils
import io.reactivex.Single
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The brands A-Z, through the presenter and API that the app's Koin builds, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowAdvertisingIdClient::class], instrumentedPackages = ["com.google.android.gms.ads.identifier"])
class BrandsTest {
    @get:Rule
    val backend = ShopBackendRule()

    @Test
    fun theShopsBrandsAreListedByNameUnderTheirLettersAndOpenTheirPage() {
        // Filled by showBrands; showError puts a marker in labels so the wait below also ends on a
        // failed load.
        var brands = emptyList<NavigationCategory>()
        var labels = emptyMap<String, Int>()
        val opened = mutableListOf<Pair<Int, TrackingMetadata>>()
        val presenter = startAppKoin().get<BrandsContract.Presenter>()
        presenter.attachView(stub<BrandsContract.View> { name, args ->
            @Suppress("UNCHECKED_CAST")
            when (name) {
                "showBrands" -> { brands = args[0] as List<NavigationCategory>; labels = args[1] as Map<String, Int> }
                "showCategory" -> opened += args[0] as Int to args[1] as TrackingMetadata
                "showError" -> labels = mapOf("failed" to -1)
            }
            null
        })
        presenter.getBrands()
        idleUntil { brands.isNotEmpty() || labels.isNotEmpty() }

        // Names must come in case-insensitive order: backend brands zara, Adidas and Mango are
        // expected as Adidas, Mango, zara.
        assertEquals(ShopBackend.shop.d.brands.map { it.name }.sortedWith(String.CASE_INSENSITIVE_ORDER), brands.map { it.name })
        // Label keys must follow the order in which the labels first appear among the brands.
        assertEquals(brands.map { it.label }.distinct(), labels.keys.toList())
        // Each label maps to the index of its first brand: labels A, A, B give A to 0 and B to 2.
        assertEquals(labels.values.toList(), labels.keys.map { label -> brands.indexOfFirst { it.label == label } })
        // Needs at least two brands; the selection must reach showCategory with that brand's id
        // and the A-Z referral type.
        presenter.onBrandSelected(brands[1], 1)
        assertEquals(brands[1].id, opened.single().first)
        assertEquals("navigation_brands_az", opened.single().second.referralType)
    }

    @Test
    fun aSearchReachesTheViewOnTheMainThread() {
        // A thread-safe list, since the test reads it while the presenter's calls append to it.
        val threads = CopyOnWriteArrayList<Thread>()
        val presenter = startAppKoin().get<BrandsContract.Presenter>()
        presenter.attachView(stub<BrandsContract.View> { name, _ -> if (name == "hideLoading") threads += Thread.currentThread(); null })
        presenter.getBrands()
        // The first load and then the search each end with one hideLoading, counted here.
        idleUntil { threads.size == 1 }
        presenter.search("so")
        idleUntil { threads.size == 2 }

        assertEquals(listOf(Looper.getMainLooper().thread, Looper.getMainLooper().thread), threads)
    }

    @Test
    fun aFailedLoadKeepsTheErrorScreen() {
        val calls = CopyOnWriteArrayList<String>()
        // Built by hand, without Koin, over a repository stub whose every method answers with an
        // IOException.
        val presenter = BrandsPresenter(GetSortedBrandsUseCase(stub<IBrandsRepository> { _, _ -> Single.error<Any>(IOException("offline")) }))
        presenter.attachView(stub<BrandsContract.View> { name, _ -> calls += name; null })
        presenter.getBrands()
        // setFilter is expected last, so waiting for it leaves the whole sequence recorded.
        idleUntil { "setFilter" in calls }

        assertEquals(listOf("showLoading", "hideLoading", "showError", "setFilter"), calls)
    }

    @Test
    fun theBrandIndexUsesTheThaiFontForThaiReaders() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the language is stored before FontUtils reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("preferred_language", "th").commit()
        assertEquals(R.font.graphikth_medium, FontUtils.getCircularMedium(app))
        // Switching back to "en" must give the other font, so the font is expected to follow each
        // change of the preference.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("preferred_language", "en").commit()
        assertEquals(R.font.circular_medium, FontUtils.getCircularMedium(app))
    }
}
