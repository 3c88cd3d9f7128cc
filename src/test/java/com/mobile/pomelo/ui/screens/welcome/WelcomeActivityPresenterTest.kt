/*
 * Builds WelcomeActivityPresenter with test prefs and a proxy remote config, and records which
 * screen it shows. attachView picks the first screen: the country list while the stored country is
 * incomplete, otherwise the welcome cards or sign-in according to the ENABLE_BRAZE flag. After the
 * country list, onCountrySelected shows the cards when that flag is on.
 */
package com.mobile.pomelo.ui.screens.welcome

import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.testPrefs
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The first screen of a new user: country list, then the welcome cards or sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WelcomeActivityPresenterTest {

    /**
     * Screens shown, in order.
     */
    private val shown = mutableListOf<String>()
    private val view = object : WelcomeActivityContract.View {
        override fun showWelcome() { shown += "welcome" }
        override fun showLogin() { shown += "login" }
        override fun showCountries() { shown += "countries" }
    }

    /**
     * The dynamic proxy answers getBoolean for ENABLE_BRAZE with the given value and throws on any
     * other call, so any other remote-config read fails the test.
     */
    private fun remoteConfig(brazeEnabled: Boolean) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(RemoteConfigRemoteDataSource::class.java)
    ) { _, method, args ->
        if (method.name == "getBoolean" && args[0] == RemoteConfig.ENABLE_BRAZE) brazeEnabled
        else throw UnsupportedOperationException(method.name)
    } as RemoteConfigRemoteDataSource

    @Test
    fun withoutACountryTheCountryListShowsThenTheChoiceFollowsTheCardsFlag() {
        // Fresh prefs with no country lead to the country list.
        WelcomeActivityPresenter(testPrefs(), remoteConfig(brazeEnabled = true)).attachView(view)
        // A country id without its iso code still asks for the country.
        val presenter = WelcomeActivityPresenter(testPrefs().apply { countryWorldWideId = 5 }, remoteConfig(brazeEnabled = true))
        // The id set without an iso code shows the country list a second time.
        presenter.attachView(view)
        // With the flag on, picking a country leads to the welcome cards.
        presenter.onCountrySelected()
        assertEquals(listOf("countries", "countries", "welcome"), shown)
    }

    @Test
    fun withACountryTheCardsShowWhenSwitchedOnAndSignInOtherwise() {
        val prefs = testPrefs().apply { countryWorldWideId = 5; isoCountryCode = "TH" }
        // With a full country and the flag on, the cards are shown.
        WelcomeActivityPresenter(prefs, remoteConfig(brazeEnabled = true)).attachView(view)
        // The same prefs with the flag off lead to sign-in.
        WelcomeActivityPresenter(prefs, remoteConfig(brazeEnabled = false)).attachView(view)
        assertEquals(listOf("welcome", "login"), shown)
    }
}
