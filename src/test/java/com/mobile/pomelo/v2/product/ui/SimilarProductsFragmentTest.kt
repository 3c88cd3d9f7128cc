package com.mobile.pomelo.v2.product.ui

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.AppConfigImpl
import com.mobile.pomelo.CommonRouter
import com.mobile.pomelo.inert
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.base.di.BaseModule
import com.mobile.pomelo.kmm.base.legacy.contract.data.gateway.CartRepository
import com.mobile.pomelo.kmm.base.mapper.ErrorMessageMapper
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.analytics.PomeloAnalytics
import com.mobile.pomelo.kmm.data.di.KmmDataModule
import com.mobile.pomelo.kmm.data.di.PmlHttpClientType
import com.mobile.pomelo.kmm.data.di.UNSECURE_PREFS
import com.mobile.pomelo.kmm.data.firebase.PomeloFirebase
import com.mobile.pomelo.kmm.data.repository.CartSessionRepository
import com.mobile.pomelo.kmm.data.repository.ProductRepository
import com.mobile.pomelo.kmm.product.di.KmmProductModule
import com.mobile.pomelo.kmm.profile.di.ProfileModule
import com.mobile.pomelo.stub.backend.ShopBackend
import com.mobile.pomelo.v2.common.ui.localprovider.CartButtonEnvironmentLocalProvider
import com.mobile.pomelo.v2.common.ui.localprovider.SearchButtonEnvironmentLocalProvider
import com.russhwolf.settings.ObservableSettings
import com.russhwolf.settings.SharedPreferencesSettings
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The product page's "see all" similar products: the fragment's grid fills with the backend's similar products. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SimilarProductsFragmentTest {
    @After
    fun tearDown() {
        // Clearing the property keeps a later test from reading this test's backend address.
        stopKoin()
        ShopBackend.stop()
        System.clearProperty("pomelo.baseEndpoint")
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun theGridShowsTheProductsSimilarToTheOpenedOne() {
        // The property is set before `startKoin`, so it is already in place when any definition is
        // created.
        System.setProperty("pomelo.baseEndpoint", ShopBackend.start(0))
        val context = RuntimeEnvironment.getApplication()
        // Each name gets its own SharedPreferences file, wrapped as `ObservableSettings`.
        fun settings(name: String): ObservableSettings =
            SharedPreferencesSettings(context.getSharedPreferences(name, Context.MODE_PRIVATE))
        val koin = startKoin {
            androidContext(context)
            modules(BaseModule.allModules + KmmDataModule.allModules + KmmProductModule.allModules + ProfileModule.allModules + module {
                single<AppConfig> { AppConfigImpl() }
                single<ObservableSettings> { settings("prefs") }
                // `Settings` resolves to the same instance as `ObservableSettings`, so both types
                // read and write one store.
                single<com.russhwolf.settings.Settings> { get<ObservableSettings>() }
                single<ObservableSettings>(named(UNSECURE_PREFS)) { settings(UNSECURE_PREFS) }
                // `ignoreUnknownKeys` lets responses that contain fields the models do not declare
                // still decode.
                single(named(PmlHttpClientType.NORMAL)) {
                    HttpClient(OkHttp) { install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) } }
                }
                single<PomeloFirebase> { inert() }
                single<PomeloAnalytics> { inert() }
                single<PmlAnalytics> { inert() }
                single<CartRepository> { inert() }
                single<CommonRouter> { inert() }
                single { ErrorMessageMapper() }
                single { CartSessionRepository() }
                single { CartButtonEnvironmentLocalProvider(get(), get()) }
                single { SearchButtonEnvironmentLocalProvider(get()) }
            })
        }.koin
        // The first row and a half of the grid: the backend's first similar products, in its order.
        val expected = runBlocking { koin.get<ProductRepository>().getSimilarProducts(1001) }
            .let { (it as PmlResult.Success).value.products.take(3).map { p -> p.name } }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        // The fragment is opened for the same product id used for the expected list.
        val fragment = SimilarProductsFragment().apply { arguments = bundleOf(SimilarProductsFragment.PRODUCT_ID to 1001) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        var shown = emptyList<String>()
        // The loop runs at most 200 rounds with a 25 ms sleep each, about 5 s of sleeping. If the
        // loop never breaks, `shown` keeps the last snapshot and the final assertion reports it.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            // The root is looked up again on every round, not kept from the first one.
            val root = (fragment.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
            // Compose lays out what changed when the display draws a frame, which Robolectric never does.
            root.measureAndLayoutForTest()
            shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
            // Stops as soon as all three expected names are present.
            if (expected.all { it in shown }) break
            // The sleep gives the network call, running off the main thread, time to finish;
            // idling the looper only runs main-thread work.
            Thread.sleep(25)
        }
        // Leaving the page; its last frame dispatches run, so the next Compose test's main thread starts quiet.
        controller.destroy()
        // Five steps of 20 ms each advance the main looper by 100 ms in total.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) }
        // The filtered texts must show the names in the backend's order, with repeats removed. For
        // example, a shown list of [B, A, B, C] becomes [B, A, C] and fails against an expected
        // [A, B, C].
        assertEquals(expected.distinct(), shown.filter { it in expected }.distinct())
    }
}
