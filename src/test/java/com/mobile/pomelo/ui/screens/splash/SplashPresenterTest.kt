/*
 * Gets splash presenters from the app's Koin graph and records which screen each one opens through
 * a hand-written view. The tests call refresh and then the timer and Branch callbacks directly in
 * a chosen order, and check that nothing opens before the needed callback has run. The onboarded
 * flag is set through the graph's PomeloSharedPrefRepo, so a presenter resolved afterwards sees
 * it. Koin is stopped after each test so that the next test can start its own graph.
 */
package com.mobile.pomelo.ui.screens.splash

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.startAppKoin
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The splash waits for its timers and Branch, then opens welcome, sign-in or home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashPresenterTest {
    /**
     * Screens opened, in order.
     */
    private val shown = mutableListOf<String>()
    private val view = object : SplashContract.View {
        override fun openHome() { shown += "home" }
        override fun openLogin() { shown += "login" }
        override fun openWelcome() { shown += "welcome" }
        // Handler clean-up is not recorded.
        override fun removeHandlerCallbacksAndMessage() = Unit
    }

    @After
    fun tearDown() {
        // Each test calls startAppKoin, and stopping Koin here lets the next one start a new
        // graph.
        stopKoin()
    }

    @Test
    fun aNewUserSeesWelcomeAfterTheMinimumTimeAndAnOnboardedOneSignIn() {
        val koin = startAppKoin()
        val first = koin.get<SplashContract.Presenter>().apply { attachView(view) }
        // A plain Intent with no link.
        first.refresh(Intent())
        // refresh alone opens nothing.
        assertEquals(emptyList<String>(), shown)
        // Once the minimum time is reached, a user who has not been onboarded is sent to welcome.
        first.onMinTimeReached()
        assertEquals(listOf("welcome"), shown)

        // The onboarded flag is written to the shared prefs of this graph, which the next
        // presenter reads.
        koin.get<PomeloSharedPrefRepo>().isOnboarded = true
        // For an onboarded user, reaching the maximum time alone opens sign-in.
        koin.get<SplashContract.Presenter>().apply { attachView(view) }.onMaxTimeReached()
        assertEquals(listOf("welcome", "login"), shown)
    }

    @Test
    fun aBranchLinkHoldsTheSplashUntilBranchAnswersOrTheMaximumTimePasses() {
        val koin = startAppKoin()
        // A Branch link set as the intent's data.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://pomelo.app.link/abc"))
        val presenter = koin.get<SplashContract.Presenter>().apply { attachView(view) }
        presenter.refresh(intent)
        presenter.onMinTimeReached()
        // refresh marks the intent it was given with the branch_force_new_session extra.
        assertTrue(intent.getBooleanExtra("branch_force_new_session", false))
        // While a link is pending, reaching the minimum time opens nothing.
        assertEquals(emptyList<String>(), shown)
        // The Branch callback with an empty object and no error then opens welcome.
        presenter.onBranchInitialized(JSONObject(), null)
        assertEquals(listOf("welcome"), shown)

        val waiting = koin.get<SplashContract.Presenter>().apply { attachView(view) }
        waiting.refresh(Intent(Intent.ACTION_VIEW, Uri.parse("https://pomelo.app.link/abc")))
        // Without a Branch answer, reaching the maximum time still opens welcome.
        waiting.onMaxTimeReached()
        assertEquals(listOf("welcome", "welcome"), shown)
    }
}
