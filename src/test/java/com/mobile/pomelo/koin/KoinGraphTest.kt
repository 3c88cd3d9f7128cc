package com.mobile.pomelo.koin

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.segment.analytics.Analytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.error.DefinitionParameterException
import org.koin.core.error.NoDefinitionFoundException
import org.koin.core.error.NoParameterFoundException
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Koin modules that the program starts with (applyPomeloModules, as BaseApplication starts them): no
 * definition asks for a type of this part (domain, data, koin, the top-level classes) that no
 * module provides, and none fails to build (the Firebase and Facebook start-up included). What the
 * modules of the other parts still lack is theirs to add.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinGraphTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun everyDefinitionFindsThisPartsDependencies() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // As BaseApplication does at start.
        Analytics.setSingletonInstance(Analytics.Builder(app, "YOUR_SEGMENT_WRITE_KEY").build())
        val koin = startKoin {
            androidContext(app)
            applyPomeloModules()
        }.koin
        val ownType = Regex("'com\\.mobile\\.pomelo\\.((domain|data|koin|common|frameworks|resources|tracking)\\.[\\w.]+|[A-Z]\\w*)'")
        val ownModules = listOf(appModule, dataModule, domainModule, presentationModule, locationModule, networkModule, localizationModule, paymentGatewayModule, flavorModule)
        val ownDefinitions = ownModules.flatMap { module -> module.mappings.values.map { it.beanDefinition } }.toSet()
        val missing = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            .mapNotNull { def ->
                val error = runCatching { koin.get<Any>(def.primaryType, def.qualifier, null) }.exceptionOrNull()
                    ?: return@mapNotNull null
                val causes = generateSequence(error) { it.cause }.toList()
                // Definitions that take the caller's parameters are asked for with them.
                if (causes.any { it is NoParameterFoundException || it is DefinitionParameterException }) return@mapNotNull null
                val noDefinition = causes.filterIsInstance<NoDefinitionFoundException>().lastOrNull()
                    ?: return@mapNotNull "${def.primaryType.qualifiedName} fails: ${causes.last()}".takeIf { def in ownDefinitions }
                noDefinition.message?.let { ownType.find(it)?.value }?.let { "${def.primaryType.qualifiedName} needs $it" }
            }
        assertEquals(emptyList<String>(), missing)
    }
}
