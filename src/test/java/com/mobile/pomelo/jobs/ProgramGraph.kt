package com.mobile.pomelo.jobs

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.koin.applyPomeloModules
import com.mobile.pomelo.stub.backend.ShopBackend
import com.segment.analytics.Analytics
import org.junit.Assert.fail
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** The program's own Koin graph (as BaseApplication starts it) on the backend stand-in, with a signed-in customer. */
object ProgramGraph {
    fun start(email: String = "ann@shop.example"): Koin {
        System.setProperty("pomelo.baseEndpoint", ShopBackend.start(0))
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        runCatching { Analytics.setSingletonInstance(Analytics.Builder(app, "YOUR_SEGMENT_WRITE_KEY").build()) }
        val koin = startKoin { androidContext(app); applyPomeloModules() }.koin
        koin.get<PomeloSharedPrefRepo>().cognitoToken = ShopBackend.signUp(email, "secret12", "Ann", "Lee")
        return koin
    }

    fun stop() {
        stopKoin()
        ShopBackend.stop()
        System.clearProperty("pomelo.baseEndpoint")
    }

    /** Runs the main looper (and lets the app's threads answer) until [what] gives a value. */
    fun <T> await(what: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(25)
        }
        fail("never happened")
        throw AssertionError()
    }
}
