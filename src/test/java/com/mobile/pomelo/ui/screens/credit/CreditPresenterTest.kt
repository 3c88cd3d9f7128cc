/*
 * Tests the credit screen's presenter built from real use cases over reflective interface stubs.
 * Each view callback is recorded as a string in calls, and each history request as "TYPE@skip" in
 * requests; both lists are then compared with the expected order. setUp routes Rx io and
 * main-thread scheduling to trampoline, so every Single finishes inside the call that subscribes,
 * and starts Koin with the test prefs. tearDown undoes both, so each test starts from empty global
 * state. The last test adds a Koin factory for the info sheet's presenter and drives a real
 * bottom-sheet fragment inside a Robolectric activity.
 */
package com.mobile.pomelo.ui.screens.credit

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.mobile.pomelo.data.api.services.LocalizationApi
import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.domain.model.credit.CreditLog
import com.mobile.pomelo.domain.model.credit.CreditCondition
import com.mobile.pomelo.domain.model.credit.CreditModel
import com.mobile.pomelo.domain.source.ConditionsDataSource
import com.mobile.pomelo.domain.source.CreditDataSource
import com.mobile.pomelo.domain.source.FaqDataSource
import com.mobile.pomelo.domain.source.StoreCreditsDataSource
import com.mobile.pomelo.domain.usecases.credit.GetCreditLogsUseCase
import com.mobile.pomelo.domain.usecases.credit.GetCreditConditionsUseCase
import com.mobile.pomelo.domain.usecases.credit.GetCreditModelUseCase
import com.mobile.pomelo.domain.usecases.profile.GetFaqDetailUsecase
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.testPrefs
import com.mobile.pomelo.ui.screens.credit.condition.CreditInfoBottomSheetFragment
import com.mobile.pomelo.ui.screens.credit.condition.CreditInfoContract
import com.mobile.pomelo.ui.screens.credit.condition.CreditInfoPresenter
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cashback and store-credit tabs show their balance, prompt, and pages of history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreditPresenterTest {
    /**
     * View callbacks in arrival order: showCreditModel keeps its second and third arguments,
     * showCreditLogs keeps the list size and its flag, and loading or divider calls are left out.
     */
    private val calls = mutableListOf<String>()
    /**
     * One entry per history page asked for, as tab type and skip, e.g. "CASHBACK@20".
     */
    private val requests = mutableListOf<String>()
    private lateinit var prefs: PomeloSharedPrefRepo
    private lateinit var context: Context

    @Before
    fun setUp() {
        // Trampoline runs work on the calling thread, so every assertion can read calls right
        // after the presenter method returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Both the init and the runtime main-thread handlers are set, so the main thread maps to
        // trampoline whether or not AndroidSchedulers was already loaded.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        context = ApplicationProvider.getApplicationContext()
        prefs = testPrefs()
        // The same prefs object is handed to the presenter, so code that resolves prefs from Koin
        // sees the loyaltySignup value the test writes later.
        startKoin { modules(module { single { prefs } }) }
    }

    @After
    fun tearDown() {
        // startKoin fails while a context is running, so stopping here lets the next test's setUp
        // start again.
        stopKoin()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Implements the interface with a JDK proxy that hands every call to handler as method name
     * plus arguments, with an empty array for no-argument calls. The default handler throws with
     * the method name, so any call a test did not expect fails it.
     */
    private fun <T> stub(type: Class<T>, handler: (String, Array<Any?>) -> Any? = { n, _ -> error(n) }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, a -> handler(m.name, a ?: emptyArray()) })

    /** [logs] entries of history exist for each tab; the backend serves them in pages. */
    private fun presenter(model: CreditModel, logs: Int): CreditPresenter {
        // Reads argument 0 as the tab, 1 as skip and 2 as page size, and answers with the indices
        // skip until min(logs, skip + size). With logs = 25 and a page of 20: skip 0 gives 20
        // entries, skip 20 gives 5 (20..24), skip 40 gives an empty range.
        val history = stub(CreditDataSource::class.java) { _, a ->
            val skip = a[1] as Int
            requests += "${a[0]}@$skip"
            Single.just((skip until minOf(logs, skip + a[2] as Int)).map { CreditLog(creditType = "$it") })
        }
        return CreditPresenter(
            GetCreditModelUseCase(stub(StoreCreditsDataSource::class.java) { _, _ -> Single.just(model) }),
            GetCreditLogsUseCase(history),
            prefs,
            LocaleManager(),
            LocizeManager(context, stub(LocalizationApi::class.java)),
            stub(ErrorManager::class.java) { _, _ -> "error" },
            CreditPresenter.CreditLogViewModel(),
        ).also {
            // Loading, pagination-loading and divider calls return early so they never enter
            // calls; every other method is recorded by name.
            it.attachView(stub(CreditContract.View::class.java) { name, a ->
                calls += when (name) {
                    "showCreditModel" -> "$name:${a[1]}:${a[2]}"
                    "showCreditLogs" -> "$name:${(a[0] as List<*>).size}:${a[1]}"
                    "showLoading", "showPaginationLoading", "showDivider" -> return@stub Unit
                    else -> name
                }
                // View methods return nothing, so the proxy's return value is ignored.
                Unit
            })
        }
    }

    @Test
    fun cashbackAsksToJoinUntilSignedUpAndPagesHistoryUntilAnEmptyPage() {
        // With 25 logs, refresh plus three loadMore calls ask for skips 0, 20 and 40. The last
        // request gets an empty page.
        val presenter = presenter(CreditModel(rafCreditFormatted = "RM 5", rafCredit = "5"), logs = 25)
        presenter.refresh()
        presenter.loadMore()
        presenter.loadMore()
        presenter.loadMore()
        // The flag after the size is false for the page from refresh and true for pages from
        // loadMore, including the empty one.
        assertEquals(
            listOf("showJoin", "showCreditModel:RM 5:Join our loyalty programme to earn cashback.", "showCreditLogs:20:false",
                "showCreditLogs:5:true", "showCreditLogs:0:true"),
            calls
        )
        assertEquals(listOf("CASHBACK@0", "CASHBACK@20", "CASHBACK@40"), requests)

        // Once signed up, the prompt changes from showJoin to showShopNow. With zero logs the only
        // page is empty, so showCreditsEmpty replaces showCreditLogs.
        prefs.loyaltySignup = true
        calls.clear()
        presenter(CreditModel(rafCreditFormatted = "RM 0", rafCredit = "0"), logs = 0).refresh()
        assertEquals(listOf("showShopNow", "showCreditModel:RM 0:Shop now to earn cashback.", "showCreditsEmpty"), calls)
    }

    @Test
    fun storeCreditTabShowsTheRefundBalanceAndItsConditions() {
        val presenter = presenter(CreditModel(refundCreditFormatted = "RM 0", refundCredit = "0"), logs = 1)
        // The tab is chosen before refresh, so the first and only request is STORE_CREDIT@0. The
        // model line carries an empty prompt.
        presenter.onTabSelected(CreditType.STORE_CREDIT)
        presenter.refresh()
        presenter.onInfoClicked()
        assertEquals(listOf("showCreditModel:RM 0:", "showCreditLogs:1:false", "showCreditConditions"), calls)
        assertEquals(listOf("STORE_CREDIT@0"), requests)
    }

    @Test
    fun conditionsArrivingAfterTheSheetClosedAreDropped() {
        // The subject holds the conditions back until the test chooses to emit, after the sheet is
        // gone.
        val conditions = SingleSubject.create<List<CreditCondition>>()
        val errors = mutableListOf<Throwable>()
        // Errors that Rx cannot hand to a subscriber go to this global handler. The test requires
        // that none arrive.
        RxJavaPlugins.setErrorHandler { errors += it }
        // Adds to the Koin context from setUp a factory for the info presenter, whose conditions
        // source returns the held subject.
        loadKoinModules(module {
            factory<CreditInfoContract.Presenter> {
                CreditInfoPresenter(GetCreditConditionsUseCase(stub(ConditionsDataSource::class.java) { _, _ -> conditions }),
                    GetFaqDetailUsecase(stub(FaqDataSource::class.java)), stub(ErrorManager::class.java))
            }
        })
        // The theme is set inside apply, before setup runs onCreate, because AppCompat views need
        // an AppCompat theme to inflate.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        val sheet = CreditInfoBottomSheetFragment.newInstance()
        // showNow and dismissNow run their transactions immediately, so the sheet is already
        // dismissed when the subject emits.
        sheet.showNow(activity.supportFragmentManager, null)
        sheet.dismissNow()
        conditions.onSuccess(listOf(CreditCondition()))
        assertEquals(emptyList<Throwable>(), errors)
    }
}
