package com.mobile.pomelo.v2.product.ui

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.AppConfigImpl
import com.mobile.pomelo.CommonRouter
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.base.di.BaseModule
import com.mobile.pomelo.kmm.base.legacy.contract.data.gateway.CartRepository
import com.mobile.pomelo.kmm.base.mapper.ErrorMessageMapper
import com.mobile.pomelo.kmm.base.presentation.mappers.product.IProductAtStoreReducer
import com.mobile.pomelo.kmm.data.analytics.PomeloAnalytics
import com.mobile.pomelo.kmm.data.di.KmmDataModule
import com.mobile.pomelo.kmm.data.di.PmlHttpClientType
import com.mobile.pomelo.kmm.data.di.UNSECURE_PREFS
import com.mobile.pomelo.kmm.data.firebase.PomeloFirebase
import com.mobile.pomelo.kmm.data.repository.CartSessionRepository
import com.mobile.pomelo.kmm.product.di.KmmProductModule
import com.mobile.pomelo.stub.backend.ShopBackend
import com.mobile.pomelo.v2.common.ui.localprovider.CartButtonEnvironmentLocalProvider
import com.mobile.pomelo.v2.common.ui.localprovider.SearchButtonEnvironmentLocalProvider
import com.mobile.pomelo.v2.product.ui.productdetail.ProductDetailFragment
import com.mobile.pomelo.v2.product.ui.productdetail.ProductDetailUtils
import com.russhwolf.settings.ObservableSettings
import com.russhwolf.settings.SharedPreferencesSettings
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 8: the product page fragment gets its view model from Koin, and its screen loads the product. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductDetailFragmentTest {
    private val hidden = mutableListOf<Any?>()

    private inline fun <reified T> inert(): T = com.mobile.pomelo.inert { method, args ->
        if (method.name == "setBottomNavigationVisibility") hidden += args?.get(1)
    }

    @After
    fun tearDown() {
        stopKoin()
        ShopBackend.stop()
        System.clearProperty("pomelo.baseEndpoint")
    }

    @Test
    fun theOpenedPageLoadsItsProductAndHidesTheBottomNavigation() {
        System.setProperty("pomelo.baseEndpoint", ShopBackend.start(0))
        val context = RuntimeEnvironment.getApplication()
        fun settings(name: String): ObservableSettings =
            SharedPreferencesSettings(context.getSharedPreferences(name, Context.MODE_PRIVATE))
        startKoin {
            modules(BaseModule.allModules + KmmDataModule.allModules + KmmProductModule.allModules + module {
                single<AppConfig> { AppConfigImpl() }
                single<ObservableSettings> { settings("prefs") }
                single<com.russhwolf.settings.Settings> { get<ObservableSettings>() }
                single<ObservableSettings>(named(UNSECURE_PREFS)) { settings(UNSECURE_PREFS) }
                single(named(PmlHttpClientType.NORMAL)) {
                    HttpClient(OkHttp) { install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) } }
                }
                single<PomeloFirebase> { inert() }
                single<PomeloAnalytics> { inert() }
                single<PmlAnalytics> { inert() }
                single<CartRepository> { inert() }
                single<IProductAtStoreReducer> { inert() }
                single<CommonRouter> { inert() }
                single<ProductDetailUtils> { inert() }
                single { ErrorMessageMapper() }
                single { CartSessionRepository() }
                single { CartButtonEnvironmentLocalProvider(get(), get()) }
                single { SearchButtonEnvironmentLocalProvider(get()) }
            })
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ProductDetailFragment.newInstance(productId = 1001)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        var loaded: String? = null
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            loaded = fragment.viewModel.state.value.descriptionSection.takeIf { it.product != null }?.name
            if (loaded != null) break
            Thread.sleep(25)
        }
        if (loaded == null) fail("the product never loaded")
        // The loaded page draws its frames: images, description, sizes.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
        assertEquals("Linen Wrap Dress", loaded)
        val root = (fragment.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), "Linen Wrap Dress" in shown)
        assertEquals(false, hidden.first())
    }
}
