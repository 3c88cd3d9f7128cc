package com.mobile.pomelo

import androidx.test.core.app.ApplicationProvider
import com.mobile.pomelo.domain.source.CustomersDataSource
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.PmlAnalyticsAndroid
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.segment.analytics.Analytics
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import com.mobile.pomelo.stub.backend.ShopBackend
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The program's Koin graph (startAppKoin, TestHost) with the app's own analytics on Segment, against the
 * backend stand-in on this machine, with the customer [email] signed in as the app keeps a session
 * (token, shop, then the customer fetched through the app's own repository). Rx main-thread work runs
 * where it is observed; network calls stay off the main thread (the app's interceptor asks Play services
 * for the advertising id). Tests on it instrument com.segment.analytics too: that gives them a sandbox
 * of their own, since Segment keeps one client per write key JVM-wide and the app's start makes its own.
 */
object ProgramGraph {
    fun start(email: String? = "demo@shop.example", password: String = "demo1234"): Koin {
        System.setProperty("pomelo.baseEndpoint", ShopBackend.start(0))
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        runCatching { Analytics.setSingletonInstance(Analytics.Builder(ApplicationProvider.getApplicationContext(), "YOUR_SEGMENT_WRITE_KEY").build()) }
        val koin = startAppKoin(module { single<PmlAnalytics> { get<PmlAnalyticsAndroid>() } })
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

    /** Whether [done] came to hold while the main looper ran (idleUntil, TestHost). */
    fun settle(done: () -> Boolean): Boolean = runCatching { idleUntil(done) }.isSuccess

    fun stop() {
        stopKoin()
        ShopBackend.stop()
        System.clearProperty("pomelo.baseEndpoint")
        RxAndroidPlugins.reset()
    }
}
