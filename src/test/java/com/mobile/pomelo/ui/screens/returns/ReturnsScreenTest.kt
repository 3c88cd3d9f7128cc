/*
 * Runs the returns fragment and the return policy sheet inside a Robolectric activity. The
 * presenters come from a Koin module started in each test. Both tests first route the IO and
 * main-thread schedulers to trampoline, so Rx work runs on the calling thread before assertions.
 * `tearDown` stops Koin and resets both Rx plugin sets so the next test starts clean. The local
 * `stub` builds a proxy that sends every interface call to a handler by method name, returning
 * null by default.
 */
package com.mobile.pomelo.ui.screens.returns

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.AppConfigImpl
import com.mobile.pomelo.domain.model.faq.FaqDetailModel
import com.mobile.pomelo.domain.model.returns.ReturnOrder
import com.mobile.pomelo.domain.source.FaqDataSource
import com.mobile.pomelo.domain.source.ReturnDataSource
import com.mobile.pomelo.domain.usecases.profile.GetFaqDetailUsecase
import com.mobile.pomelo.domain.usecases.returns.GetReturnableOrdersUsecase
import com.mobile.pomelo.domain.usecases.returns.GetReturnsUsecase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.ui.screens.cart.badge.CartBadgeContract
import com.mobile.pomelo.ui.screens.returns.returnpolicy.ReturnPolicyBottomSheetFragment
import com.mobile.pomelo.ui.screens.returns.returnpolicy.ReturnPolicyContract
import com.mobile.pomelo.ui.screens.returns.returnpolicy.ReturnPolicyPresenter
import com.mobile.pomelo.v1.presentation.R
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The returns screen gets its presenter from Koin and lists the customer's returns. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReturnsScreenTest {
    @After
    fun tearDown() {
        // A second `startKoin` fails while a context is still running, so each test's Koin must be
        // stopped here.
        stopKoin()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * `Proxy` passes null arguments for no-argument methods; an empty array is used instead, so
     * handlers can index safely.
     */
    private inline fun <reified T> stub(noinline handler: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> handler(m.name, a ?: emptyArray()) } as T

    @Test
    fun theScreenListsTheReturnsAndDisablesCreateWithoutReturnableOrders() {
        // Trampoline runs subscriptions synchronously, so the list is filled by the time the
        // looper is idled.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val source = stub<ReturnDataSource> { name, a ->
            if (name == "fetchReturns") Single.just((a[0] as Int until 3).map { ReturnOrder(idOrderReturn = it) })
            else Single.just(emptyList<Any>())
        }
        startKoin {
            modules(module {
                factory<ReturnsContract.Presenter> {
                    ReturnsPresenter(GetReturnsUsecase(source), GetReturnableOrdersUsecase(source), stub<ErrorManager> { _, _ -> "error" })
                }
                // A badge presenter with the default handler, which returns null for every call.
                factory<CartBadgeContract.Presenter> { stub() }
                single<AppConfig> { AppConfigImpl() }
                single<RequestManager> { Glide.with(RuntimeEnvironment.getApplication()) }
            })
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before `setup()`, because the AppCompat views inflated during creation
        // need an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val fragment = ReturnsFragment.newInstance(ReturnsActivity.TYPE_ME)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling the main looper runs work the fragment posted while being added.
        shadowOf(Looper.getMainLooper()).idle()

        val view = fragment.requireView()
        assertEquals(3, view.findViewById<RecyclerView>(R.ViewIds.rv_item_returns_list).adapter?.itemCount)
        // The returnable list is empty, so the create button must be disabled.
        assertEquals(false, view.findViewById<Button>(R.ViewIds.btn_returns_create).isEnabled)
    }

    @Test
    fun termsArrivingAfterTheReturnPolicySheetClosedAreDropped() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val errors = mutableListOf<Throwable>()
        // Collects any error RxJava could not deliver. The test expects none after the late
        // result.
        RxJavaPlugins.setErrorHandler { errors += it }
        // The subject stays unanswered until the sheet is gone, so the terms arrive after
        // dismissal.
        val terms = SingleSubject.create<FaqDetailModel>()
        startKoin {
            modules(module {
                factory<ReturnPolicyContract.Presenter> {
                    // Every FAQ source call returns that same subject.
                    ReturnPolicyPresenter(GetFaqDetailUsecase(stub<FaqDataSource> { _, _ -> terms }), stub<ErrorManager> { _, _ -> "error" })
                }
            })
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val sheet = ReturnPolicyBottomSheetFragment.newInstance(showLearnMoreCta = true)
        sheet.showNow(controller.setup().get().supportFragmentManager, null)
        // Clicking learn more starts the terms request.
        sheet.requireView().findViewById<View>(R.ViewIds.cta_learn_more).performClick()
        sheet.dismissNow()
        // The terms arrive only now, after `dismissNow` has closed the sheet.
        terms.onSuccess(FaqDetailModel())
        // The late terms must neither crash nor reach the error handler.
        assertEquals(emptyList<Throwable>(), errors)
    }
}
