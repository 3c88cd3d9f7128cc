package com.mobile.pomelo

import android.Manifest
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.base.legacy.contract.data.gateway.CartRepository
import com.mobile.pomelo.kmm.base.mapper.ErrorMessageMapper
import com.mobile.pomelo.kmm.base.presentation.mappers.product.IProductAtStoreReducer
import com.mobile.pomelo.kmm.data.analytics.PomeloAnalytics
import com.mobile.pomelo.kmm.data.di.PmlHttpClientType
import com.mobile.pomelo.kmm.data.di.UNSECURE_PREFS
import com.mobile.pomelo.kmm.data.firebase.PomeloFirebase
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.koin.applyPomeloModules
import com.mobile.pomelo.stub.backend.ShopBackend
import com.russhwolf.settings.ObservableSettings
import com.russhwolf.settings.SharedPreferencesSettings
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.serialization.kotlinx.json.json
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.junit.rules.ExternalResource
import org.junit.runner.Description
import org.junit.runner.notification.RunListener
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Settings of the test's application under [name]. */
fun testSettings(name: String): ObservableSettings =
    SharedPreferencesSettings(RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE))

/** The app's preferences, in the test's application. */
fun testPrefs() = PomeloSharedPrefRepo(testSettings("secure"), testSettings("unsecure"))

/** Analytics that keeps each tracked event in [into]. */
fun recordingAnalytics(into: MutableList<PmlAnalytics.Event>): PmlAnalytics =
    inert { method, args -> if (method.name == "track") into += args!![0] as PmlAnalytics.Event }

/**
 * What the app's host gives the kmm Koin modules: the context, settings, an HTTP client (signed in with [token] when
 * given), Firebase, analytics and the bag doing nothing, and [tracked] receiving the PmlAnalytics events.
 */
fun hostModule(tracked: MutableList<PmlAnalytics.Event> = mutableListOf(), token: String? = null) = module {
    single<Context> { RuntimeEnvironment.getApplication() }
    single<AppConfig> { AppConfigImpl() }
    single { testSettings("prefs") }
    single<com.russhwolf.settings.Settings> { get<ObservableSettings>() }
    single(named(UNSECURE_PREFS)) { testSettings(UNSECURE_PREFS) }
    single(named(PmlHttpClientType.NORMAL)) {
        HttpClient(OkHttp) {
            install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true; explicitNulls = false }) }
            if (token != null) defaultRequest { header("Authorization", "bearer $token") }
        }
    }
    single<PomeloFirebase> { inert() }
    single<PomeloAnalytics> { inert() }
    single<CartRepository> { inert() }
    single<IProductAtStoreReducer> { inert() }
    single { ErrorMessageMapper() }
    single { recordingAnalytics(tracked) }
}

/**
 * Koin as the program starts it (applyPomeloModules), then [overrides]. A test JVM holds no Segment client,
 * so PmlAnalytics does nothing here unless an override gives one.
 */
fun startAppKoin(vararg overrides: Module): Koin {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
    reportInternet(app)
    return startKoin {
        androidContext(app)
        applyPomeloModules()
        modules(module { single<PmlAnalytics> { inert() } }, *overrides)
    }.koin
}

/**
 * Crashlytics, started with the FirebaseApp, ends the process on a crash when there was no handler to hand it on
 * to: before the tests run, the test JVM gets one that prints the crash, as a JVM with none does.
 */
class KeepJvmOnCrash : RunListener() {
    override fun testRunStarted(description: Description?) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.println("Exception in thread \"${thread.name}\"")
                e.printStackTrace()
            }
        }
    }
}

/**
 * Starts the backend stand-in on this machine and points the app at it: its API and its image host (the CDN endpoint).
 * As a phone's system trusts the certificates installed in it, the host trusts the image host's self-signed one.
 */
fun startShopBackend() {
    System.setProperty("pomelo.baseEndpoint", ShopBackend.start(0))
    System.setProperty("pomelo.baseCdnEndpoint", ShopBackend.imageHost!!)
    System.setProperty("javax.net.ssl.trustStore", ShopBackend.keystore.path)
    System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
}

fun stopShopBackend() {
    ShopBackend.stop()
    System.clearProperty("pomelo.baseEndpoint")
    System.clearProperty("pomelo.baseCdnEndpoint")
}

/** As a phone with a connection reports: the active network has the INTERNET capability (Robolectric's has none). */
fun reportInternet(app: Application) {
    val cm = app.getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
}

/** The backend stand-in on this machine, with the app pointed at it; Koin is stopped after the test. */
class ShopBackendRule : ExternalResource() {
    override fun before() = startShopBackend()

    override fun after() {
        stopKoin()
        stopShopBackend()
    }
}

/** Runs the main looper until [done], for ten seconds at most. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** The first non-null answer of [what], the main looper running meanwhile. */
fun <T : Any> awaitValue(what: () -> T?): T {
    var value: T? = null
    idleUntil { what().also { value = it } != null }
    return value!!
}

/** The flow's next value, the main looper running meanwhile. */
fun <T : Any> Flow<T>.awaitNext(): T {
    var next: T? = null
    val collector = CoroutineScope(Dispatchers.Unconfined).launch { next = first() }
    try {
        idleUntil { next != null }
    } finally {
        collector.cancel()
    }
    return next!!
}

/** Rx work runs in line on the test's thread. */
class RxInLineRule : ExternalResource() {
    override fun before() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    override fun after() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }
}
