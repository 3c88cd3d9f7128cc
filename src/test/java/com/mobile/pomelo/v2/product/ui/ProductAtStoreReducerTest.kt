/*
 * Tests `ProductAtStoreReducer.execute` directly: each call passes an action and a store list, and
 * the reducer updates the `state` field through a callback that maps the old state to the new one.
 * Its location, Places and analytics collaborators are `java.lang.reflect.Proxy` stubs. These
 * append tracked events to `tracked`, append the names of all other calls to `calls`, and answer
 * `getLastLocation` with a fixed location. Koin is started with the application context before
 * each test and stopped after it. The location test grants the permission and turns location on
 * through Robolectric shadows, so the reducer can sort stores by distance.
 */
package com.mobile.pomelo.v2.product.ui

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.net.PlacesClient
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.legacy.contract.data.locize.PomeloLocizeWrapper
import com.mobile.pomelo.kmm.base.presentation.itematstorelist.ProductAtStoreListAction
import com.mobile.pomelo.kmm.base.presentation.mappers.product.StoreSearchState
import com.mobile.pomelo.kmm.data.mapper.StoreEntityMapper
import com.mobile.pomelo.kmm.data.model.product.StoreItemEntity
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState
import com.russhwolf.settings.SharedPreferencesSettings
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The product page's find-item-at-store rules: size pick, store filter, store search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductAtStoreReducerTest {
    /**
     * Events passed to any proxy's `track` method, in order.
     */
    private val tracked = mutableListOf<PmlAnalytics.Event>()
    /**
     * Names of every other proxy call. The tests use an empty list to show that no location or
     * Places request was made.
     */
    private val calls = mutableListOf<String>()
    /**
     * The reducer's view state, which is replaced on each update passed back from `execute`.
     */
    private var state = ProductDetailViewState()
    /**
     * Counts calls to the callback given as `execute`'s fourth argument.
     */
    private var asked = 0
    /**
     * The location that `getLastLocation` reports; the "near" store is placed exactly here.
     */
    private val here = Location("fused").apply { latitude = 18.79; longitude = 98.99 }
    private lateinit var reducer: ProductAtStoreReducer

    /**
     * Every proxied method records its call, and every method except `getLastLocation` returns
     * null.
     */
    private fun <T> stub(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, a ->
            if (m.name == "track") tracked += a[0] as PmlAnalytics.Event else calls += m.name
            // `Tasks.forResult` gives an already completed task, so its listeners run without
            // waiting on a real location fix.
            if (m.name == "getLastLocation") Tasks.forResult(here) else null
        }
    )

    /**
     * A store with no sizes gets a null `productInfo`, not an empty list, which is how `store(3)`
     * holds nothing. Every store sits at 13.7, 100.5 unless the test copies it elsewhere.
     */
    private fun store(id: Int, vararg sizes: Int) = StoreItemEntity(
        idShop = 1, idNSLocation = id, name = "Store $id", address = "", lat = 13.7, lng = 100.5,
        productInfo = if (sizes.isEmpty()) null else sizes.map { StoreItemEntity.ProductInfo(it, 2) },
    )

    /**
     * `Dispatchers.Unconfined` runs coroutines launched by the reducer on the calling thread until
     * they first suspend, so most updates have already landed when `run` returns.
     */
    private fun run(action: ProductAtStoreListAction, stores: List<StoreItemEntity> = emptyList()) =
        reducer.execute(CoroutineScope(Dispatchers.Unconfined), action, stores, { asked++ }) { state = it(state) }

    /**
     * Koin is stopped in `tearDown`; starting it again without stopping it would fail, because
     * Koin allows only one global application at a time.
     */
    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        startKoin { androidContext(app) }
        // Secure and unsecure prefs are kept in separate SharedPreferences files.
        fun prefs(name: String) = SharedPreferencesSettings(app.getSharedPreferences(name, Context.MODE_PRIVATE))
        reducer = ProductAtStoreReducer(
            PomeloSharedPrefRepo(prefs("secure"), prefs("unsecure")),
            StoreEntityMapper(stub(PomeloLocizeWrapper::class.java)),
            stub(FusedLocationProviderClient::class.java),
            stub(PlacesClient::class.java),
            stub(PmlAnalytics::class.java),
        )
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun noSizeAsksForOneAndOpensNoSheet() {
        // Size 0 counts as no size picked.
        run(ProductAtStoreListAction.SelectedSize(productId = 7, size = 0), listOf(store(1, 5)))

        assertTrue(state.descriptionSection.showPleaseSelectSize)
        assertTrue(state.descriptionSection.isClickedFindItemAtStore)
        assertNull(state.bottomSheetState)
        // No list-viewed event is tracked when no sheet opens.
        assertTrue(tracked.isEmpty())
    }

    @Test
    fun withoutLocationTheSheetListsTheStoresHoldingTheSizeInTheirOrder() {
        // Stores 1 and 4 hold size 5, store 2 holds only size 4, and store 3 has no product info.
        // The expected sheet is therefore [1, 4], in input order.
        run(
            ProductAtStoreListAction.SelectedSize(productId = 7, size = 5),
            listOf(store(1, 4, 5), store(2, 4), store(3), store(4, 5)),
        )

        assertEquals(ProductDetailViewState.BottomSheetState.FindItemAtStore, state.bottomSheetState)
        assertEquals(listOf(1, 4), state.productStoreAvailabiblityState?.itemList?.map { it.id })
        assertTrue(asked > 0)
        // No permission was granted, so no proxy method other than `track` may be called.
        assertTrue(calls.isEmpty()) // no location request
        // The event carries the product id, the size, and the listed store ids as strings.
        assertEquals(listOf(AnalyticsEvent.FindItemStoreListViewed(7, 5, listOf("1", "4"))), tracked)
    }

    @Test
    fun withLocationOnButNoneSavedYetTheSheetListsTheNearestStoreFirst() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Both the permission and the location service are needed before the reducer will use the
        // location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val far = store(1, 5)
        // `near` is moved onto `here` while `far` stays at 13.7, 100.5. Sorting by distance should
        // therefore turn the input [1, 2] into [2, 1].
        val near = store(2, 5).copy(lat = here.latitude, lng = here.longitude)

        run(ProductAtStoreListAction.SelectedSize(productId = 7, size = 5), listOf(far, near))
        // Listeners on a Play services Task run on the main thread by default, so the looper must
        // be run before the sorted list can appear.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ProductDetailViewState.BottomSheetState.FindItemAtStore, state.bottomSheetState)
        assertEquals(listOf(2, 1), state.productStoreAvailabiblityState?.itemList?.map { it.id })
    }

    @Test
    fun shortQueriesAreKeptWithoutAskingPlacesAndAnEmptyOneClearsTheSearch() {
        // A two-character query is kept in the state, but Places is not called.
        run(ProductAtStoreListAction.SearchQuery("ab"))
        assertEquals(StoreSearchState("ab"), state.storeSearchState)
        assertTrue(calls.isEmpty())

        // An empty query removes the search state entirely.
        run(ProductAtStoreListAction.SearchQuery(""))
        assertNull(state.storeSearchState)
        assertTrue(calls.isEmpty())
    }
}
