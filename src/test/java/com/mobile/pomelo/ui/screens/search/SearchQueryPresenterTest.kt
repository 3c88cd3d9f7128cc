/*
 * Builds SearchQueryPresenter by hand with stubs. The search source answers from a fixed queue of
 * pages in call order and records the skip argument of every request. The view stub logs product
 * lists with their append flag, along with the no-results and error calls, into calls, and the
 * tests compare that list whole. Paging is judged by the number of requests: a first page of six
 * leads to one more request, and a page of two leads to none.
 */
package com.mobile.pomelo.ui.screens.search

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.mobile.pomelo.RxInLineRule
import com.mobile.pomelo.data.utils.Quadruple
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.algoliaanalytics.AlgoliaAnalyticsModel
import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.domain.source.PomeloSearchDataSource
import com.mobile.pomelo.domain.usecases.category.TrackPomeloFilterInteractionUseCase
import com.mobile.pomelo.domain.usecases.search.SearchQueryUsecase
import com.mobile.pomelo.inert
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.stub
import com.mobile.pomelo.testPrefs
import com.mobile.pomelo.ui.screens.search.query.SearchQueryContract
import com.mobile.pomelo.ui.screens.search.query.SearchQueryPresenter
import io.reactivex.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Search results page by page, and the no-results and error pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchQueryPresenterTest {
    /**
     * Logged view calls in order, shared by every presenter built in one test.
     */
    private val calls = mutableListOf<String>()
    /**
     * The second argument of each getSearchQueryResults call, which the assertions treat as the
     * page offset.
     */
    private val skips = mutableListOf<Int>()

    @get:Rule
    val rx = RxInLineRule()

    /**
     * One search answer holds the total count, products with ids from through from + count - 1,
     * empty filters and an analytics record; page(2, from = 7) gives ids 7 and 8.
     */
    private fun page(count: Int, from: Int = 1) =
        Single.just(Quadruple(count, (from until from + count).map { Product(productId = it) }, Filters(), AlgoliaAnalyticsModel("q1", "products")))

    private fun presenter(vararg pages: Single<Quadruple<Int, List<Product>, Filters, AlgoliaAnalyticsModel>>): SearchQueryPresenter {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = testPrefs()
        val analytics = inert<PmlAnalytics>()
        // Each request takes the next answer, so a request beyond the queue makes next() throw and
        // fails the test.
        val answers = pages.iterator()
        val search = stub<PomeloSearchDataSource> { name, args ->
            if (name == "getSearchQueryResults") { skips += args[1] as Int; answers.next() } else error(name)
        }
        // getBoolean always answers true here, and any other remote-config call throws.
        val remoteConfig = stub<RemoteConfigRemoteDataSource> { name, _ -> if (name == "getBoolean") true else error(name) }
        // View calls that are not named in the when block are ignored.
        val view = stub<SearchQueryContract.View> { name, args ->
            @Suppress("UNCHECKED_CAST")
            when (name) {
                "showProducts" -> calls += "showProducts:" + (args[0] as List<Product>).map { it.productId } + " append=" + args[1]
                "showNoResults", "showErrorPage", "showError" -> calls += name
            }
            null
        }
        return SearchQueryPresenter(
            SearchQueryPresenter.SearchQueryViewModel(),
            SearchQueryUsecase(search, remoteConfig),
            SegmentAnalytics(context, prefs, LocaleManager(), CommonUtilsManager(false, "test"), analytics),
            analytics,
            stub<ErrorManager> { _, _ -> "offline" },
            prefs,
            TrackPomeloFilterInteractionUseCase(analytics)
        ).apply { attachView(view) }
    }

    @Test
    fun aFullPageLetsTheNextPageLoadAndAShortPageEndsPaging() {
        // The second loadMore must not send a request, because the queue holds only two answers.
        presenter(page(6), page(2, from = 7)).run {
            refresh("dress", true)
            loadMore()
            loadMore()
        }
        // The offsets are 0 and 6, so the second request skips the six products already shown.
        assertEquals(listOf(0, 6), skips)
        // The first page replaces the list and the second page is appended to it.
        assertEquals(listOf("showProducts:[1, 2, 3, 4, 5, 6] append=false", "showProducts:[7, 8] append=true"), calls)
    }

    @Test
    fun anEmptyFirstPageShowsNoResultsAndAFailedOneTheErrorPage() {
        // The first page has a count of 0 and no products.
        presenter(page(0)).refresh("zzz", true)
        // A failed first page adds showErrorPage and then showError.
        presenter(Single.error(IOException("offline"))).refresh("dress", true)
        // Both presenters log into the same calls list, so the no-results entry comes first.
        assertEquals(listOf("showNoResults", "showErrorPage", "showError"), calls)
    }
}
