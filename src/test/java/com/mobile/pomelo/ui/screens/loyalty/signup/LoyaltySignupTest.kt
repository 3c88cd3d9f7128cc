/*
 * Tests loyalty sign-up through the real LoyaltySignupUsecase, with a customers source that
 * records the phone and birthday of every updateCustomer request. setUp puts Rx io and main-thread
 * scheduling on trampoline and starts Koin with the test prefs; tearDown undoes both. The view
 * stub records only method names. A valid form must send one request and set the loyaltySignup
 * pref. A bad form must show every field error and send nothing.
 */
package com.mobile.pomelo.ui.screens.loyalty.signup

import com.mobile.pomelo.domain.model.customer.UpdateCustomerRequest
import com.mobile.pomelo.domain.source.CustomersDataSource
import com.mobile.pomelo.domain.source.FaqDataSource
import com.mobile.pomelo.domain.source.StaticDataSource
import com.mobile.pomelo.domain.usecases.country.GetCountriesUsecase
import com.mobile.pomelo.domain.usecases.profile.GetFaqDetailUsecase
import com.mobile.pomelo.domain.usecases.profile.LoyaltySignupUsecase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.testPrefs
import io.reactivex.Completable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Loyalty sign-up sends the phone with its calling code, or shows which fields are wrong. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoyaltySignupTest {
    private val calls = mutableListOf<String>()
    /**
     * Phone from each update request, in order; stays empty when validation stops the request.
     */
    private val sentPhones = mutableListOf<String?>()
    /**
     * Birthday from each update request, as the use case formats it.
     */
    private val sentBirthdays = mutableListOf<String?>()
    private lateinit var prefs: PomeloSharedPrefRepo

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        prefs = testPrefs()
        startKoin { modules(module { single { prefs } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * JDK proxy that passes method name and arguments to handler; the default throws, so any call
     * a test did not expect fails it.
     */
    private fun <T> stub(type: Class<T>, handler: (String, Array<Any?>) -> Any? = { n, _ -> error(n) }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, a -> handler(m.name, a ?: emptyArray()) })

    private fun presenter(): LoyaltySignupPresenter {
        // Only updateCustomer is allowed; it always completes, so sign-up succeeds whenever a
        // request is sent.
        val customers = stub(CustomersDataSource::class.java) { name, args ->
            if (name != "updateCustomer") error(name)
            sentPhones += (args[0] as UpdateCustomerRequest).phoneSignup
            sentBirthdays += (args[0] as UpdateCustomerRequest).birthday
            Completable.complete()
        }
        return LoyaltySignupPresenter(
            LoyaltySignupPresenter.LoyaltySignupViewModel(),
            prefs,
            GetCountriesUsecase(stub(StaticDataSource::class.java)),
            GetFaqDetailUsecase(stub(FaqDataSource::class.java)),
            LoyaltySignupUsecase(customers, prefs, stub(PmlAnalytics::class.java) { _, _ -> Unit }),
            stub(ErrorManager::class.java) { _, _ -> "error" },
            LocaleManager(),
        ).also { it.attachView(stub(LoyaltySignupContract.View::class.java) { name, _ -> calls += name; Unit }) }
    }

    @Test
    fun aValidFormSignsUpWithTheFullNumber() {
        presenter().apply {
            // Calling code 66 and local number 0812345678 are sent as +66812345678: the leading 0
            // is dropped and the plus and code are added in front.
            onCountryCodeSelected("66")
            onPhoneUpdated("0812345678")
            onBirthdaySelected(Triple(1990, 5, 17))
            onPostcodeUpdated("10110")
            onSignupClicked()
        }
        assertEquals(listOf<String?>("+66812345678"), sentPhones)
        // The picker's month counts from 0: 5 is June.
        assertEquals(listOf<String?>("1990-06-17"), sentBirthdays)
        assertTrue("showSignUpSuccess" in calls)
        // The use case marks the shared prefs as signed up once the request completes.
        assertTrue(prefs.loyaltySignup)
    }

    @Test
    fun aBadNumberAndMissingFieldsAreAllShownAndNothingIsSent() {
        presenter().apply {
            onCountryCodeSelected("66")
            // A two-digit number is rejected. Birthday and postcode are never set, so all three
            // errors appear in one pass.
            onPhoneUpdated("12")
            onSignupClicked()
        }
        assertEquals(emptyList<String?>(), sentPhones)
        assertTrue(calls.containsAll(listOf("showPhoneError", "showBirthdayError", "showPostcodeError")))
    }
}
