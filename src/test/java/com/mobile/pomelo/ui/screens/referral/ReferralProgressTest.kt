/*
 * Tests the referral page presenter and the history's in-progress tab presenter over one shared
 * prefs object. The referral page fetches progress from a stubbed source, shows the in-progress
 * count and keeps the progress. The tab reads what was kept back through the cache use case. Both
 * views log into `calls`: the page logs method names with their arguments, the tab logs names
 * alone and keeps the listed orders. One test checks that a failed fetch reaches neither the view
 * nor the RxJava error handler. Another checks that with nothing kept the tab shows its empty
 * screen.
 */
package com.mobile.pomelo.ui.screens.referral

import com.google.gson.Gson
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.RxInLineRule
import com.mobile.pomelo.domain.model.referral.ReferralProgressModel
import com.mobile.pomelo.domain.model.referral.ReferralProgressModel.OrderProgress
import com.mobile.pomelo.domain.source.ReferralCodeDataSource
import com.mobile.pomelo.domain.source.StoreCreditsDataSource
import com.mobile.pomelo.domain.usecases.credit.GetCreditModelUseCase
import com.mobile.pomelo.domain.usecases.referral.GetReferralCodeUseCase
import com.mobile.pomelo.domain.usecases.referral.GetReferralProgressListFromCacheUseCase
import com.mobile.pomelo.domain.usecases.referral.GetReferralProgressUseCase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.local.FeatureFlagLocalDataSource
import com.mobile.pomelo.kmm.data.remote.FeatureFlagRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.stub
import com.mobile.pomelo.testPrefs
import com.mobile.pomelo.ui.screens.referral.history.inprogress.InProgressContract
import com.mobile.pomelo.ui.screens.referral.history.inprogress.InProgressPresenter
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The referral page counts the orders in progress and keeps the progress; the history's
 * "in progress" tab lists those orders from what was kept, and shows its empty page without them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReferralProgressTest {
    private val calls = mutableListOf<String>()
    /**
     * Set by the tab's view stub when `showReferralInProgress` is called.
     */
    private var listed: List<OrderProgress> = emptyList()

    @get:Rule
    val rx = RxInLineRule()

    private fun prefs(): PomeloSharedPrefRepo {
        return testPrefs()
    }

    private fun referralPage(
        prefs: PomeloSharedPrefRepo,
        progress: ReferralProgressModel,
        answer: Single<ReferralProgressModel> = Single.just(progress),
    ): ReferralPresenter {
        // Only `getReferralProgress` is answered. Any other source call throws with the method
        // name, so an unexpected request fails the test.
        val source = stub<ReferralCodeDataSource> { name, _ ->
            if (name == "getReferralProgress") answer else error(name)
        }
        // The feature flag repository is built from stubs given no handler.
        val flags = FeatureFlagRepository(
            stub<FeatureFlagLocalDataSource>(), stub<FeatureFlagRemoteDataSource>(), stub<AppConfig>()
        )
        return ReferralPresenter(
            GetReferralCodeUseCase(source), stub<PmlAnalytics>(), LocaleManager(), prefs, flags,
            GetReferralProgressUseCase(source), Gson(), GetCreditModelUseCase(stub<StoreCreditsDataSource>())
        ).also {
            // Entries look like "showTotalInProgress:[2]": the name, then the argument array as a
            // list.
            it.attachView(stub<ReferralContract.View> { name, args -> calls += "$name:${args.toList()}"; Unit })
        }
    }

    private fun inProgressTab(prefs: PomeloSharedPrefRepo) = InProgressPresenter(
        prefs, stub<PmlAnalytics>(), LocaleManager(), GetReferralProgressListFromCacheUseCase(prefs)
    ).also {
        it.attachView(stub<InProgressContract.View> { name, args ->
            calls += name
            // The cast from the argument array to a typed list cannot be checked at runtime.
            @Suppress("UNCHECKED_CAST")
            if (name == "showReferralInProgress") listed = args[0] as List<OrderProgress>
            Unit
        })
    }

    @Test
    fun theCountedProgressIsWhatTheInProgressTabLists() {
        val prefs = prefs()
        val orders = listOf(
            OrderProgress(idOrder = 1, orderStatus = "in-progress"),
            OrderProgress(idOrder = 2, orderStatus = "success"),
            OrderProgress(idOrder = 3, orderStatus = "in-progress"),
        )
        // The count of 2 is given in `OrdersProgressCount`. The list holds three orders, two of
        // them "in-progress".
        referralPage(prefs, ReferralProgressModel(ReferralProgressModel.OrdersProgressCount(inProgress = 2), orders))
            .getReferralProgressCount()
        assertEquals(listOf("showTotalInProgress:[2]"), calls)

        // A new presenter over the same prefs, so it only sees what the referral page kept.
        inProgressTab(prefs).showReferralInProgress()
        // Orders 1 and 3 are listed; order 2, with status "success", is left out.
        assertEquals(listOf(1, 3), listed.map { it.idOrder })
    }

    @Test
    fun aFailedProgressRequestLeavesThePageAsItWas() {
        val crashes = mutableListOf<Throwable>()
        // This handler receives errors RxJava could not hand to a subscriber. An empty list means
        // the presenter handled the failure itself.
        RxJavaPlugins.setErrorHandler { crashes += it }
        referralPage(prefs(), ReferralProgressModel(), Single.error(java.io.IOException("offline")))
            .getReferralProgressCount()
        assertEquals(emptyList<Throwable>(), crashes)
        // No view method was called, so the page keeps whatever it showed before.
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun withNothingKeptTheInProgressTabIsEmpty() {
        // Clearing `referralInProgress` leaves the cache use case nothing to read.
        val prefs = prefs().apply { referralInProgress = null }
        inProgressTab(prefs).showReferralInProgress()
        // The tab shows only its empty screen and never calls `showReferralInProgress`.
        assertEquals(listOf("showEmptyScreen"), calls)
    }
}
