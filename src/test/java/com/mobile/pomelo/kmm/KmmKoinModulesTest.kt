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
import com.mobile.pomelo.kmm.base.mapper.ErrorMessageMapper
import com.mobile.pomelo.kmm.base.presentation.mappers.product.IProductAtStoreReducer
import com.mobile.pomelo.kmm.countries.di.CountrySelectionModule
import com.mobile.pomelo.kmm.data.di.KmmDataModule
import com.mobile.pomelo.kmm.mobilebanking.di.MobileBankingModule
import com.mobile.pomelo.kmm.nps.di.NpsModule
import com.mobile.pomelo.kmm.product.di.KmmProductModule
import com.mobile.pomelo.kmm.profile.di.ProfileModule
import com.mobile.pomelo.kmm.promptpay.di.PromptPayModule
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.error.NoDefinitionFoundException
import org.koin.dsl.module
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

    private inline fun <reified T> inert(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    @After
    fun tearDown() = stopKoin()

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionOfTheKmmModulesResolves() {
        // V2CommonModule's two definitions that the kmm modules ask for; the module itself is not
        // in the build yet.
        val v2Common = module {
            single<IProductAtStoreReducer> { inert() }
            single { ErrorMessageMapper() }
        }
        val kmm = BaseModule.allModules + KmmDataModule.allModules + KmmProductModule.allModules +
            ProfileModule.allModules + CountrySelectionModule.allModules + NpsModule.module +
            MobileBankingModule.allModules + PromptPayModule.module
        // The app's modules as its start loads them, the kmm ones among them.
        val koin = startKoin {
            allowOverride(true)
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                listOf(appModule, dataModule, domainModule, presentationModule, locationModule, networkModule,
                    localizationModule, paymentGatewayModule, v2Common) + kmm + flavorModule
            )
        }.koin
        val missing = kmm.flatMap { it.mappings.values }.map { it.beanDefinition }.distinct().mapNotNull { definition ->
            try {
                koin.get<Any>(definition.primaryType, definition.qualifier)
                null
            } catch (e: Exception) {
                generateSequence(e as Throwable) { it.cause }.firstOrNull { it is NoDefinitionFoundException }
                    ?.let { "${definition.primaryType.simpleName}: ${it.message}" }
            }
        }
        assertEquals(emptyList<String>(), missing)
    }
}
