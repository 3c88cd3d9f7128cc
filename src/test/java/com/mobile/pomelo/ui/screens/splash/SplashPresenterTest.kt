package com.mobile.pomelo.ui.screens.splash

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.base.di.BaseModule
import com.mobile.pomelo.kmm.countries.di.CountrySelectionModule
import com.mobile.pomelo.kmm.data.di.KmmDataModule
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.mobilebanking.di.MobileBankingModule
import com.mobile.pomelo.kmm.nps.di.NpsModule
import com.mobile.pomelo.kmm.product.di.KmmProductModule
import com.mobile.pomelo.kmm.profile.di.ProfileModule
import com.mobile.pomelo.kmm.promptpay.di.PromptPayModule
import com.mobile.pomelo.koin.appModule
import com.mobile.pomelo.koin.dataModule
import com.mobile.pomelo.koin.domainModule
import com.mobile.pomelo.koin.flavorModule
import com.mobile.pomelo.koin.localizationModule
import com.mobile.pomelo.koin.locationModule
import com.mobile.pomelo.koin.networkModule
import com.mobile.pomelo.koin.paymentGatewayModule
import com.mobile.pomelo.koin.presentationModule
import com.mobile.pomelo.v2.auth.di.NewAuthModule
import com.mobile.pomelo.v2.storyly.ui.StoryFeedModule
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 1: the splash waits for its timers and Branch, then opens welcome, sign-in or home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashPresenterTest {
    private val shown = mutableListOf<String>()
    private val view = object : SplashContract.View {
        override fun openHome() { shown += "home" }
        override fun openLogin() { shown += "login" }
        override fun openWelcome() { shown += "welcome" }
        override fun removeHandlerCallbacksAndMessage() = Unit
    }
    private val analytics = object : PmlAnalytics {
        override val anonymousId = "anon"
        override fun track(event: PmlAnalytics.Event) = Unit
        override fun identify() = Unit
        override fun flush() = Unit
        override fun reset() = Unit
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun koin(): Koin {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        return startKoin {
            androidContext(app)
            allowOverride(true)
            modules(appModule, dataModule, domainModule, presentationModule, locationModule, networkModule, localizationModule, paymentGatewayModule)
            modules(NewAuthModule.allModules)
            modules(BaseModule.allModules)
            modules(KmmDataModule.allModules)
            modules(KmmProductModule.allModules)
            modules(ProfileModule.allModules)
            modules(CountrySelectionModule.allModules)
            modules(MobileBankingModule.allModules)
            modules(StoryFeedModule.module, NpsModule.module, flavorModule, PromptPayModule.module)
            // No Segment client: KoinGraphTest builds the one a test JVM may hold.
            modules(module { single<PmlAnalytics> { analytics } })
        }.koin
    }

    @Test
    fun aNewUserSeesWelcomeAfterTheMinimumTimeAndAnOnboardedOneSignIn() {
        val koin = koin()
        val first = koin.get<SplashContract.Presenter>().apply { attachView(view) }
        first.refresh(Intent())
        assertEquals(emptyList<String>(), shown)
        first.onMinTimeReached()
        assertEquals(listOf("welcome"), shown)

        koin.get<PomeloSharedPrefRepo>().isOnboarded = true
        koin.get<SplashContract.Presenter>().apply { attachView(view) }.onMaxTimeReached()
        assertEquals(listOf("welcome", "login"), shown)
    }

    @Test
    fun aBranchLinkHoldsTheSplashUntilBranchAnswersOrTheMaximumTimePasses() {
        val koin = koin()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://pomelo.app.link/abc"))
        val presenter = koin.get<SplashContract.Presenter>().apply { attachView(view) }
        presenter.refresh(intent)
        presenter.onMinTimeReached()
        assertTrue(intent.getBooleanExtra("branch_force_new_session", false))
        assertEquals(emptyList<String>(), shown)
        presenter.onBranchInitialized(JSONObject(), null)
        assertEquals(listOf("welcome"), shown)

        val waiting = koin.get<SplashContract.Presenter>().apply { attachView(view) }
        waiting.refresh(Intent(Intent.ACTION_VIEW, Uri.parse("https://pomelo.app.link/abc")))
        waiting.onMaxTimeReached()
        assertEquals(listOf("welcome", "welcome"), shown)
    }
}
