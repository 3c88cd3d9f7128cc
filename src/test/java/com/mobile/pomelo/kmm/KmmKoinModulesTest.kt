/*
 * Starts Koin with the app's full module list and then asks it for every definition that the kmm
 * modules declare, reporting each one that cannot find a definition it depends on. The `kmm` list
 * is used twice: once to load Koin and once to list the definitions to check, so a kmm module
 * counts only if it is in that list. A failure counts only when a NoDefinitionFoundException
 * appears somewhere in its cause chain. Any other failure is ignored. Koin is stopped after each
 * test because startKoin installs one global context per JVM.
 */
package com.mobile.pomelo.kmm

import android.app.Application
import com.mobile.pomelo.kmm.base.di.BaseModule
import com.mobile.pomelo.koin.appModule
import com.mobile.pomelo.koin.dataModule
import com.mobile.pomelo.koin.domainModule
import com.mobile.pomelo.koin.flavorModule
import com.mobile.pomelo.koin.localizationModule
import com.mobile.pomelo.koin.locationModule
import com.mobile.pomelo.koin.networkModule
import com.mobile.pomelo.koin.paymentGatewayModule
import com.mobile.pomelo.koin.presentationModule
import com.mobile.pomelo.v2.common.V2CommonModule
import com.mobile.pomelo.kmm.countries.di.CountrySelectionModule
import com.mobile.pomelo.kmm.data.di.KmmDataModule
import com.mobile.pomelo.kmm.mobilebanking.di.MobileBankingModule
import com.mobile.pomelo.kmm.nps.di.NpsModule
import com.mobile.pomelo.kmm.product.di.KmmProductModule
import com.mobile.pomelo.kmm.profile.di.ProfileModule
import com.mobile.pomelo.kmm.promptpay.di.PromptPayModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.error.NoDefinitionFoundException
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every definition of the kmm Koin modules (view models, use cases, repositories, data sources)
 * finds what it asks for among the modules that the app's start loads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KmmKoinModulesTest {

    /**
     * startKoin sets a global context, and starting a second one while the first still runs
     * throws, so each test must stop it.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Reading `mappings` and `beanDefinition` from a module is Koin internal API, so this opt-in
     * is needed.
     */
    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionOfTheKmmModulesResolves() {
        // NpsModule and PromptPayModule provide a single `module`, while the others provide
        // `allModules` lists. All of them are joined with `+` into one list of modules.
        val kmm = BaseModule.allModules + KmmDataModule.allModules + KmmProductModule.allModules +
            ProfileModule.allModules + CountrySelectionModule.allModules + NpsModule.module +
            MobileBankingModule.allModules + PromptPayModule.module
        // The app's modules as its start loads them, the kmm ones among them.
        val koin = startKoin {
            // When more than one module in the list declares the same type, the later declaration
            // replaces the earlier one. Without this, startKoin would stop with an override error.
            allowOverride(true)
            // Definitions that ask for the Android context get the Robolectric application.
            androidContext(RuntimeEnvironment.getApplication())
            // The kmm modules sit between V2CommonModule and flavorModule. With overrides allowed,
            // flavorModule's declarations win over any earlier ones.
            modules(
                listOf(appModule, dataModule, domainModule, presentationModule, locationModule, networkModule,
                    localizationModule, paymentGatewayModule) + V2CommonModule.allModules + kmm + flavorModule
            )
        }.koin
        // One definition can be mapped under several keys, such as secondary types, so `distinct`
        // keeps one lookup per definition. `mapNotNull` keeps only the failure messages.
        val missing = kmm.flatMap { it.mappings.values }.map { it.beanDefinition }.distinct().mapNotNull { definition ->
            try {
                // This builds the instance with no parameters. Its factory runs here, so an absent
                // dependency throws at this point.
                koin.get<Any>(definition.primaryType, definition.qualifier)
                // The definition resolved, so it adds nothing to the list.
                null
            } catch (e: Throwable) {
                // Koin wraps creation failures, so the missing-definition error can sit several
                // causes deep. The sequence follows `cause` until it reaches null.
                val causes = generateSequence(e) { it.cause }
                // Failures for other reasons, such as definitions that need caller parameters, map
                // to null and are not reported. A reported entry reads "SimpleTypeName: message".
                causes.firstOrNull { it is NoDefinitionFoundException }
                    ?.let { "${definition.primaryType.simpleName}: ${it.message}" }
            }
        }
        // Comparing against an empty list, rather than asserting emptiness, prints every missing
        // entry when the test fails.
        assertEquals(emptyList<String>(), missing)
    }
}
