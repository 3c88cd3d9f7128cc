package com.mobile.pomelo.kmm

import android.app.Application
import android.content.Context
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.AppConfigImpl
import com.mobile.pomelo.Shop
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.base.di.BaseModule
import com.mobile.pomelo.kmm.data.di.KmmDataModule
import com.mobile.pomelo.kmm.data.di.PmlHttpClientType
import com.mobile.pomelo.kmm.data.di.UNSECURE_PREFS
import com.mobile.pomelo.kmm.data.firebase.PomeloFirebase
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemData
import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemType
import com.mobile.pomelo.kmm.profile.domain.usecase.ObserveProfileTabItemsUseCase
import com.mobile.pomelo.kmm.profile.domain.usecase.SaveNewProfileTabItemClickedUseCase
import com.mobile.pomelo.stub.backend.ShopBackend
import com.russhwolf.settings.ObservableSettings
import com.russhwolf.settings.SharedPreferencesSettings
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.serialization.kotlinx.json.json
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The profile tab's entries (job 17) for a visitor and a customer, and its "new" badges, as Koin builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileTabItemsTest {
    private lateinit var koin: Koin

    /** Firebase as seen by a device whose remote config marks the FAQ entry new for the Thai shop. */
    private val firebase = Proxy.newProxyInstance(PomeloFirebase::class.java.classLoader, arrayOf(PomeloFirebase::class.java)) { _, method, args ->
        when {
            method.name == "getStringRemoteConfig" && args?.firstOrNull() == "me_icons_new" -> """{"th":["faq"]}"""
            method.returnType == Flow::class.java -> flowOf(false)
            method.returnType == java.lang.Boolean.TYPE -> false
            method.returnType == String::class.java -> ""
            else -> null
        }
    } as PomeloFirebase

    @Before
    fun setUp() {
        System.setProperty("pomelo.baseEndpoint", ShopBackend.start(0))
        val token = ShopBackend.signUp("ann@shop.example", "secret12", "Ann", "Lee")!!
        val context = RuntimeEnvironment.getApplication()
        fun settings(name: String): ObservableSettings =
            SharedPreferencesSettings(context.getSharedPreferences(name, Context.MODE_PRIVATE))
        val host = module {
            single<AppConfig> { AppConfigImpl() }
            single<ObservableSettings> { settings("prefs") }
            single<com.russhwolf.settings.Settings> { get<ObservableSettings>() }
            single<ObservableSettings>(named(UNSECURE_PREFS)) { settings(UNSECURE_PREFS) }
            single(named(PmlHttpClientType.NORMAL)) {
                HttpClient(OkHttp) {
                    install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
                    defaultRequest { header("Authorization", "bearer $token") }
                }
            }
            single<Context> { context }
            single { firebase }
            single<PmlAnalytics> {
                Proxy.newProxyInstance(PmlAnalytics::class.java.classLoader, arrayOf(PmlAnalytics::class.java)) { _, _, _ -> null } as PmlAnalytics
            }
        }
        koin = startKoin { modules(BaseModule.allModules + KmmDataModule.allModules + host) }.koin
        koin.get<PomeloSharedPrefRepo>().shopId = Shop.THAILAND.id
    }

    @After
    fun tearDown() {
        stopKoin()
        ShopBackend.stop()
        System.clearProperty("pomelo.baseEndpoint")
    }

    private fun items(): List<ProfileTabItemData> = runBlocking { koin.get<ObserveProfileTabItemsUseCase>()().first() }

    @Test
    fun aVisitorSeesOnlyEntriesThatNeedNoAccountAndACustomerSeesTheirAccount() {
        val visitor = items().map { it.type }
        assertFalse(ProfileTabItemType.ORDER_HISTORY in visitor)
        assertFalse(ProfileTabItemType.ADDRESS_BOOK in visitor)
        assertTrue(ProfileTabItemType.FAQ in visitor)

        koin.get<PomeloSharedPrefRepo>().customerId = "7"
        val customer = items().map { it.type }
        assertEquals(
            listOf(ProfileTabItemType.ORDER_HISTORY, ProfileTabItemType.WISH_LIST, ProfileTabItemType.INBOX, ProfileTabItemType.MY_ID),
            customer.take(4),
        )
        assertTrue(ProfileTabItemType.ADDRESS_BOOK in customer && ProfileTabItemType.FAQ in customer)
    }

    @Test
    fun anEntryTheRemoteConfigMarksNewLosesItsBadgeOnceOpened() {
        assertTrue(items().single { it.type == ProfileTabItemType.FAQ }.isNew)

        koin.get<SaveNewProfileTabItemClickedUseCase>()(isNew = true, item = ProfileTabItemType.FAQ)

        assertFalse(items().single { it.type == ProfileTabItemType.FAQ }.isNew)
    }
}
