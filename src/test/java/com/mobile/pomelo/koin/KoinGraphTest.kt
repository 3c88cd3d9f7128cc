package com.mobile.pomelo.koin

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.presentation.presenters.cart.BankTransferPresenter
import com.mobile.pomelo.presentation.presenters.cart.CartDetailsPresenter
import com.mobile.pomelo.ui.screens.feed.banner.SkinnyBannerContract
import com.mobile.pomelo.ui.screens.feed.banner.SkinnyBannerPresenter
import com.mobile.pomelo.ui.screens.justforyou.JustForYouContract
import com.mobile.pomelo.ui.screens.justforyou.JustForYouFragment
import com.mobile.pomelo.ui.screens.productcolorpreview.ProductColorPreviewContract
import com.mobile.pomelo.ui.screens.shop.ShopContract
import com.mobile.pomelo.ui.screens.shop.ShopPresenter
import com.mobile.pomelo.v2.common.ui.search.SearchRouter
import com.segment.analytics.Analytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.error.DefinitionParameterException
import org.koin.core.error.NoParameterFoundException
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Koin modules that the program starts with (applyPomeloModules, as BaseApplication starts them):
 * every definition builds, finding what it asks for (the Firebase and Facebook start-up included),
 * and the presenters that screens ask for are there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinGraphTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun everyDefinitionBuildsAndScreensFindTheirPresenters() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // As BaseApplication does at start (once a JVM: another test may have made it).
        runCatching { Analytics.setSingletonInstance(Analytics.Builder(app, "YOUR_SEGMENT_WRITE_KEY").build()) }
        val koin = startKoin {
            androidContext(app)
            applyPomeloModules()
        }.koin
        val missing = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            .mapNotNull { def ->
                val error = runCatching { koin.get<Any>(def.primaryType, def.qualifier, null) }.exceptionOrNull()
                    ?: return@mapNotNull null
                val causes = generateSequence(error) { it.cause }.toList()
                // Definitions that take the caller's parameters are asked for with them.
                if (causes.any { it is NoParameterFoundException || it is DefinitionParameterException }) return@mapNotNull null
                "${def.primaryType.qualifiedName} fails: ${causes.last()}"
            }
        assertEquals(emptyList<String>(), missing)
        // Screens that ask for their presenter by class or contract, some handing over what it needs.
        koin.get<CartDetailsPresenter>()
        koin.get<BankTransferPresenter>()
        koin.get<SearchRouter>()
        koin.get<ShopContract.Presenter> { parametersOf(ShopPresenter.ShopViewModel()) }
        koin.get<SkinnyBannerContract.Presenter> { parametersOf(SkinnyBannerPresenter.SkinnyBannerViewModel()) }
        koin.get<ProductColorPreviewContract.Presenter> { parametersOf(7) }
        koin.get<JustForYouContract.Presenter> { parametersOf(JustForYouFragment.newInstance(TrackingMetadata())) }
    }
}
