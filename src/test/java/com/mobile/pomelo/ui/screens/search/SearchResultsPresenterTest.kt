/*
 * Builds SearchResultsPresenter around a stubbed products source whose getSimilarProducts returns
 * the Single given to presenter(), and a SegmentAnalytics whose events go into tracked. Each view
 * call is logged by name, and product lists are logged as their ids plus the call's second
 * argument. The tests cover three cases: a loaded similar list that adds one tracked event, empty
 * and failed loads that show no results and track nothing, and presentSeeMoreProduct, which shows
 * a given list without any request.
 */
package com.mobile.pomelo.ui.screens.search

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.mobile.pomelo.RxInLineRule
import com.mobile.pomelo.data.cache.WishListCache
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.source.ProductsDataSource
import com.mobile.pomelo.domain.usecases.product.GetSimilarProductsUsecase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.recordingAnalytics
import com.mobile.pomelo.stub
import com.mobile.pomelo.testPrefs
import com.mobile.pomelo.ui.screens.search.result.SearchResultsContract
import com.mobile.pomelo.ui.screens.search.result.SearchResultsPresenter
import io.reactivex.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** "Similar products" results, and the no-results state for an empty or failed search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchResultsPresenterTest {
    /**
     * View call names in order, shared by every presenter built in a test.
     */
    private val calls = mutableListOf<String>()
    /**
     * Events captured by recordingAnalytics.
     */
    private val tracked = mutableListOf<PmlAnalytics.Event>()
    /**
     * Product ids passed to getSimilarProducts.
     */
    private val requested = mutableListOf<Int>()

    @get:Rule
    val rx = RxInLineRule()

    private fun presenter(similar: Single<List<Product>>): SearchResultsPresenter {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val segment = SegmentAnalytics(context, testPrefs(), LocaleManager(), CommonUtilsManager(false, "test"), recordingAnalytics(tracked))
        // Any other method called on the products source throws.
        val products = stub<ProductsDataSource> { name, args ->
            if (name == "getSimilarProducts") { requested += args[0] as Int; similar } else error(name)
        }
        val view = stub<SearchResultsContract.View> { name, args ->
            @Suppress("UNCHECKED_CAST")
            calls += if (name == "showProducts") "showProducts:" + (args[0] as List<Product>).map { it.productId } + "/" + args[1] else name
            null
        }
        // Each presenter gets its own new WishListCache.
        return SearchResultsPresenter(segment, GetSimilarProductsUsecase(products, WishListCache())).apply { attachView(view) }
    }

    @Test
    fun similarProductsOfTheEventsProductAreShownAndTracked() {
        presenter(Single.just(listOf(Product(productId = 3), Product(productId = 4))))
            .presentSimilarProducts(SimilarProductEvent(productId = 9, categoryId = 5, categoryName = "Dresses"))
        // The request uses the event's productId, 9, and not its categoryId.
        assertEquals(listOf(9), requested)
        // Loading is shown and hidden before the products appear.
        assertEquals(listOf("showLoading", "hideLoading", "showProducts:[3, 4]/2"), calls)
        // A non-empty result adds exactly one analytics event.
        assertEquals(1, tracked.size)
    }

    @Test
    fun emptyOrFailedSimilarSearchShowsNoResults() {
        // This test's two presenters share calls, so the assertion below counts one
        // showNoResultSearch from each.
        presenter(Single.just(emptyList())).presentSimilarProducts(SimilarProductEvent(productId = 9))
        presenter(Single.error(IOException("offline"))).presentSimilarProducts(SimilarProductEvent(productId = 9))
        assertEquals(2, calls.count { it == "showNoResultSearch" })
        assertEquals(0, calls.count { it.startsWith("showProducts") })
        // Neither the empty search nor the failed one records an event.
        assertEquals(0, tracked.size)
    }

    @Test
    fun seeMoreShowsTheGivenListOrNoResults() {
        // Single.never keeps any similar-products request pending, so both entries come from
        // presentSeeMoreProduct alone.
        presenter(Single.never()).run {
            presentSeeMoreProduct(listOf(Product(productId = 1)))
            // A null list gives showNoResultSearch.
            presentSeeMoreProduct(null)
        }
        assertEquals(listOf("showProducts:[1]/1", "showNoResultSearch"), calls)
    }
}
