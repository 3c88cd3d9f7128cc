/*
 * Starts the app's Koin graph with startAppKoin against the backend that ShopBackendRule provides,
 * and gets the search and typed-code presenters from it. Stub views record what they are asked to
 * show. The search part waits with idleUntil for products or an error, then checks that every
 * shown id is among the backend's own matches for "dress". The SKU part sends three codes one
 * after another and waits after each until calls has grown, so each entry in calls belongs to the
 * code sent at that position.
 */
package com.mobile.pomelo.ui.screens.search

import android.app.Application
import com.mobile.pomelo.ShopBackendRule
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.idleUntil
import com.mobile.pomelo.start.ShadowAdvertisingIdClient
import com.mobile.pomelo.startAppKoin
import com.mobile.pomelo.stub
import com.mobile.pomelo.stub.backend.ShopBackend
import com.mobile.pomelo.stub.backend.search
import com.mobile.pomelo.ui.screens.barcode.type.TypeBarCodeContract
import com.mobile.pomelo.ui.screens.search.query.SearchQueryContract
import com.mobile.pomelo.ui.screens.search.query.SearchQueryPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A search and a typed SKU, through the presenters and APIs that the app's Koin builds, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowAdvertisingIdClient::class], instrumentedPackages = ["com.google.android.gms.ads.identifier"])
class SearchAndSkuTest {
    @get:Rule
    val backend = ShopBackendRule()

    @Test
    fun aQueryListsTheMatchingProductsAndATypedSkuOpensItsProduct() {
        // The presenters below are resolved from this graph.
        val koin = startAppKoin()
        val calls = mutableListOf<String>()
        val found = mutableListOf<Product>()
        val search = koin.get<SearchQueryContract.Presenter> { parametersOf(SearchQueryPresenter.SearchQueryViewModel()) }
        // showProducts lists go into found, and any call whose name starts with showError goes
        // into calls, so the wait below ends on either outcome.
        search.attachView(stub<SearchQueryContract.View> { name, args ->
            @Suppress("UNCHECKED_CAST")
            if (name == "showProducts") found += args[0] as List<Product> else if (name.startsWith("showError")) calls += name
            null
        })
        search.refresh("dress", true)
        // The wait also ends on an error, so a failed search reaches the assertion as a false
        // result.
        idleUntil { found.isNotEmpty() || calls.isNotEmpty() }
        // containsAll lets the presenter show fewer products than the backend matched, but none
        // that it did not match.
        assertTrue(found.isNotEmpty() && ShopBackend.shop.search("dress").map { it.id }.containsAll(found.map { it.productId }))

        val sku = koin.get<TypeBarCodeContract.Presenter>()
        // Each show call except showLoading is recorded as "name:[args]", which the assertions
        // compare as strings.
        sku.attachView(stub<TypeBarCodeContract.View> { name, args -> if (name.startsWith("show") && name != "showLoading") calls += "$name:${args.toList()}"; null })
        sku.presentProductIdForSku("SKU1001")
        idleUntil { calls.isNotEmpty() }
        sku.presentProductIdForSku("SKU0")
        // calls already holds one entry, so a size of 2 means the unknown SKU has been answered.
        idleUntil { calls.size == 2 }
        assertEquals("showProductDetailForId:[1001]", calls[0])
        // For the unknown SKU only the call name before the colon is checked.
        assertEquals(listOf("showError"), calls.drop(1).map { it.substringBefore(':') })
        // The typed-code screen joins its two fields with "-".
        sku.presentProductIdForSku("1012-1")
        // The joined code "1012-1" opens product 1012.
        idleUntil { calls.size == 3 }
        assertEquals("showProductDetailForId:[1012]", calls[2])
    }
}
