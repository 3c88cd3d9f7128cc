/*
 * Runs the home feed through the presenter that the app's own Koin graph builds, with
 * ShopBackendRule serving the responses. The view proxy appends every showFeeds list to shown, and
 * appends an empty list for showError. That way a failure still ends idleUntil and then fails on
 * the assertions. A second refresh with the backend stopped must produce an equal feed without a
 * new request.
 */
package com.mobile.pomelo.ui.screens.feed

import android.app.Application
import com.mobile.pomelo.ShopBackendRule
import com.mobile.pomelo.domain.model.feed.FeedModel
import com.mobile.pomelo.idleUntil
import com.mobile.pomelo.start.ShadowAdvertisingIdClient
import com.mobile.pomelo.startAppKoin
import com.mobile.pomelo.stub
import com.mobile.pomelo.stub.backend.ShopBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home feed, through the presenter and API that the app's Koin builds, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowAdvertisingIdClient::class], instrumentedPackages = ["com.google.android.gms.ads.identifier"])
class FeedPresenterTest {
    @get:Rule
    val backend = ShopBackendRule()

    @Test
    fun theFeedShowsTheShopsRowsWithTheirProductsAndIsKeptForTheSameLanguage() {
        val shown = mutableListOf<List<FeedModel>>()
        // The view model goes in as a Koin parameter for the presenter's definition.
        val presenter = startAppKoin().get<FeedContract.Presenter> { parametersOf(FeedPresenter.FeedViewModel()) }
        presenter.attachView(stub<FeedContract.View> { name, args ->
            @Suppress("UNCHECKED_CAST")
            if (name == "showFeeds") shown += args[0] as List<FeedModel> else if (name == "showError") shown += emptyList<FeedModel>()
            null
        })

        presenter.refresh("en")
        idleUntil { shown.isNotEmpty() }
        val feed = shown.single()
        assertEquals(listOf("New season", "New in", "On sale"), feed.map { it.title })
        assertEquals(listOf(FeedModel.Style.HERO, FeedModel.Style.PRODUCTS, FeedModel.Style.PRODUCTS), feed.map { it.style })
        assertEquals(FeedModel.Cta.Type.CATEGORY, feed[0].cta?.type)
        assertTrue(feed[1].items.single().products.isNotEmpty())

        // With the backend stopped, a fresh request could only end in showError, which would
        // append an empty list instead of the earlier feed.
        ShopBackend.stop() // the same language and customer: the feed is not asked for again
        presenter.refresh("en")
        idleUntil { shown.size == 2 }
        assertEquals(feed, shown.last())
    }
}
