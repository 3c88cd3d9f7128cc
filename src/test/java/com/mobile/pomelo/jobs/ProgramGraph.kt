package com.mobile.pomelo.jobs

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.mobile.pomelo.inert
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

/**
 * The program's own Koin graph (as BaseApplication starts it) on the backend stand-in, signed in as a new
 * customer or, with [demo], as the stand-in's account with past orders. Tests that use it add
 * ShadowAdvertisingIdClient, as the start host does.
 */
object ProgramGraph {
    fun start(demo: Boolean = false): Koin {
        System.setProperty("pomelo.baseEndpoint", ShopBackend.start(0))
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        runCatching { Analytics.setSingletonInstance(Analytics.Builder(app, "YOUR_SEGMENT_WRITE_KEY").build()) }
        val koin = startKoin { androidContext(app); applyPomeloModules() }.koin
        koin.get<PomeloSharedPrefRepo>().cognitoToken =
            if (demo) ShopBackend.signIn("demo@shop.example", "demo1234") else ShopBackend.signUp("ann@shop.example", "secret12", "Ann", "Lee")
        return koin
    }

    fun stop() {
        stopKoin()
        ShopBackend.stop()
        System.clearProperty("pomelo.baseEndpoint")
    }

    /** Runs the main looper (and lets the app's threads answer) until [what] gives a value. */
    fun <T> await(seen: () -> Any? = { null }, what: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(25)
        }
        fail("never happened; seen: ${seen()}")
        throw AssertionError()
    }

    /** Views that record what their presenters show. */
    class Views {
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        inline fun <reified T> of(): T = inert { m, a -> calls += m.name to a.orEmpty().toList() }
        /** The [index]th argument of the latest call of [name], once there is one. */
        fun arg(name: String, index: Int = 0): Any = await({ "$name not in " + calls.map { it.first } + " " + calls.filter { it.first.contains("rror") } }) { calls.lastOrNull { it.first == name }?.let { it.second.getOrNull(index) ?: Unit } }
    }
}
