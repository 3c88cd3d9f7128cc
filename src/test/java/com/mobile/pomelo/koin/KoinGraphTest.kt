package com.mobile.pomelo.koin

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.mobile.pomelo.kmm.base.di.basePlatformModule
import com.mobile.pomelo.kmm.countries.di.CountrySelectionModule
import com.mobile.pomelo.kmm.data.di.KmmDataModule
import com.mobile.pomelo.kmm.mobilebanking.di.MobileBankingModule
import com.mobile.pomelo.kmm.nps.di.NpsModule
import com.mobile.pomelo.kmm.product.di.KmmProductModule
import com.mobile.pomelo.kmm.promptpay.di.PromptPayModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.error.NoParameterFoundException
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Every definition of the modules the program starts with can be built from the others. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinGraphTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun everyDefinitionResolves() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE)
        // As BaseApplication does at start.
        com.segment.analytics.Analytics.setSingletonInstance(com.segment.analytics.Analytics.Builder(app, "YOUR_SEGMENT_WRITE_KEY").build())
        val koin = startKoin {
            androidContext(app)
            allowOverride(true)
            modules(appModule, dataModule, domainModule, presentationModule, networkModule, localizationModule, paymentGatewayModule, locationModule)
            modules(basePlatformModule)
            modules(KmmDataModule.allModules)
            modules(KmmProductModule.allModules)
            modules(CountrySelectionModule.allModules)
            modules(NpsModule.module)
            modules(MobileBankingModule.allModules)
            modules(flavorModule)
            modules(PromptPayModule.module)
        }.koin
        val failures = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            .filter { it.scopeQualifier == koin.scopeRegistry.rootScope.scopeQualifier }
            .mapNotNull { def ->
                try {
                    koin.get<Any>(def.primaryType, def.qualifier, null)
                    null
                } catch (e: Throwable) {
                    if (generateSequence(e) { it.cause }.any { it is NoParameterFoundException || it is IndexOutOfBoundsException && "DefinitionParameter" in it.stackTraceToString() }) null
                    else "${def.primaryType.qualifiedName}: ${generateSequence(e) { it.cause }.last().let { it::class.simpleName + " " + it.message + (if (it is org.koin.core.error.NoDefinitionFoundException) "" else it.stackTrace.take(8).joinToString(" <- ")) }}"
                }
            }
        failures.forEach { println("UNRESOLVED $it") }
        assertEquals(emptyList<String>(), failures)
    }
}
