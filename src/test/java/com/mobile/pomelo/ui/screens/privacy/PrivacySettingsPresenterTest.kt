/*
 * Tests that the privacy settings presenter saves the chosen consents to prefs and posts them, and
 * that a failed post neither closes the dialog nor loses the choices. The fake consents source
 * records each posted consent and can throw after recording. The view is a
 * `java.lang.reflect.Proxy` that counts down a latch on `onConsentRecorded` or `showError`.
 * Posting goes through a suspend function, so the tests wait on these latches with timeouts
 * instead of assuming the work has finished when the click returns.
 */
package com.mobile.pomelo.ui.screens.privacy

import com.mobile.pomelo.RxInLineRule
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.data.model.ConsentEntity
import com.mobile.pomelo.kmm.data.model.ConsentRequestEntity
import com.mobile.pomelo.kmm.data.remote.ConsentsDataSource
import com.mobile.pomelo.kmm.data.repository.ConsentsRepository
import com.mobile.pomelo.kmm.data.usecase.PostPdpaConsentUseCase
import com.mobile.pomelo.recordingAnalytics
import com.mobile.pomelo.testPrefs
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The privacy settings dialog stores the chosen consents and posts them in the request's order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrivacySettingsPresenterTest {
    private val posted = mutableListOf<ConsentRequestEntity.PrivacyConsent>()
    private val tracked = mutableListOf<PmlAnalytics.Event>()
    /**
     * Each latch opens on its first matching view call. `await` returns false if that call does
     * not come within the timeout.
     */
    private val recorded = CountDownLatch(1)
    private val errorShown = CountDownLatch(1)
    /**
     * `postPdpaConsent` reads this at the moment of posting, so a test must set it before
     * clicking.
     */
    private var failPost = false

    @get:Rule
    val rx = RxInLineRule()

    private val prefs = testPrefs()

    private fun presenter(): PrivacySettingsPresenter {
        val source = object : ConsentsDataSource {
            override suspend fun postPdpaConsent(request: ConsentRequestEntity) {
                posted += request.privacyConsent
                // The consent is recorded before the throw, so a failed post still appears in
                // `posted`.
                if (failPost) throw IOException("offline")
            }
            // The presenter is not expected to read consents. A call here throws "not asked".
            override suspend fun getPdpaConsent(email: String?): ConsentEntity = error("not asked")
        }
        val analytics = recordingAnalytics(tracked)
        val view = PrivacySettingsDialogFragmentContract.View::class.java.let { type ->
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
                if (m.name == "onConsentRecorded") recorded.countDown()
                if (m.name == "showError") errorShown.countDown()
                // Null is the answer to every view method; only the two names above have an
                // effect.
                null
            })
        }
        return PrivacySettingsPresenter(prefs, PostPdpaConsentUseCase(ConsentsRepository(source), analytics, prefs))
            .apply { attachView(view) }
    }

    @Test
    fun savedChoicesAreStoredAndPostedAnalyticsFirst() {
        // Analytics true and marketing false must map to `PrivacyConsent(true, false)`, with the
        // analytics choice first.
        presenter().onSaveClicked(analyticsConsent = true, marketingConsent = false)

        assertTrue(recorded.await(5, TimeUnit.SECONDS))
        assertEquals(listOf(ConsentRequestEntity.PrivacyConsent(true, false)), posted)
        assertTrue(prefs.isPrivacySet)
        assertTrue(prefs.isPrivacyImprovementEnabled)
        assertFalse(prefs.isPrivacyMarketingEnabled)
        // Exactly one event is tracked, tagged "pop-up-config".
        assertEquals(listOf(AnalyticsEvent.PDPAConsentResponded("pop-up-config")), tracked)
    }

    @Test
    fun aFailedPostKeepsTheDialogOpenButTheChoicesStay() {
        failPost = true
        presenter().onAllowAllClicked()

        // Two seconds without `onConsentRecorded` stands for the dialog staying open. The prefs
        // below must still hold both consents from allow-all.
        assertFalse(recorded.await(2, TimeUnit.SECONDS))
        assertEquals(listOf(ConsentRequestEntity.PrivacyConsent(true, true)), posted)
        assertTrue(prefs.isPrivacyMarketingEnabled && prefs.isPrivacyImprovementEnabled)
    }

    @Test
    fun aFailedPostIsShownAsAnError() {
        failPost = true
        presenter().onAllowAllClicked()

        assertTrue(errorShown.await(5, TimeUnit.SECONDS))
    }
}
