package com.mobile.pomelo

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.mobile.pomelo.domain.source.CustomersDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.koin.applyPomeloModules
import com.mobile.pomelo.stub.backend.ShopBackend
import com.segment.analytics.Analytics
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/**
 * The program's Koin graph as BaseApplication starts it, against the backend stand-in, with the
 * customer [email] signed in as the app keeps a session (token, shop, then the customer fetched
 * through the app's own repository). Rx main-thread work runs where it is observed; network calls
 * stay off the main thread (the app's interceptor asks Play services for the advertising id).
 * Tests on it instrument com.segment.analytics too: that gives them a sandbox of their own, since
 * Segment keeps one client per write key JVM-wide and the app's start (StartApp) makes its own.
 */
object ProgramGraph {
    fun start(email: String? = "demo@shop.example", password: String = "demo1234"): Koin {
        System.setProperty("pomelo.baseEndpoint", ShopBackend.start(0))
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        runCatching { Analytics.setSingletonInstance(Analytics.Builder(app, "YOUR_SEGMENT_WRITE_KEY").build()) }
        val koin = startKoin { androidContext(app); applyPomeloModules() }.koin
        if (email != null) {
            koin.get<PomeloSharedPrefRepo>().apply {
                cognitoToken = ShopBackend.signIn(email, password)!!
                shopId = Shop.THAILAND.id
                isoCountryCode = "TH"
            }
            koin.get<CustomersDataSource>().getCustomer(false).subscribeOn(Schedulers.io()).blockingGet()
        }
        return koin
    }

    /** Runs the main looper until [done] holds (the app's own threads answer meanwhile), at most 5 s. */
    fun settle(done: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    fun stop() {
        stopKoin()
        ShopBackend.stop()
        System.clearProperty("pomelo.baseEndpoint")
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }
}
