package com.mobile.pomelo.start

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.Process
import android.os.SystemClock
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.sessions.SessionLifecycleService
import com.mobile.pomelo.presentation.view.application.PomeloApplication
import com.mobile.pomelo.reportInternet
import com.mobile.pomelo.startShopBackend
import com.mobile.pomelo.stopShopBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File

/**
 * The program's start, with Robolectric as its host and the backend stand-in on this machine:
 * `mvn -B test -Dtest=StartApp [-Dstart.uri=<deep link>] [-Dstart.seconds=10]` opens the launcher
 * (or the link), lets the app run, and prints each screen it reaches; target/start/ holds their
 * texts and pictures. As a test it checks that a new user goes from the splash to the welcome screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    application = PomeloApplication::class,
    shadows = [ShadowAdvertisingIdClient::class],
    instrumentedPackages = ["com.google.android.gms.ads.identifier"],
)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartApp {
    companion object {
        // The app sets the JVM-wide crash handler; the tests after this one keep the host's, taken before Robolectric
        // creates the application.
        private var hostCrashHandler: Thread.UncaughtExceptionHandler? = null

        @JvmStatic @BeforeClass
        @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
        fun startBackend() {
            hostCrashHandler = Thread.getDefaultUncaughtExceptionHandler()
            // A phone's clock reads today's date; Robolectric's, which the framework's own date calls read
            // (DateUtils.isToday), starts at 1970.
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
            startShopBackend()
            // A phone's display gives an endless animation (a loader left on while the next screen opens) one frame per
            // refresh, and the main looper idles in between; Robolectric runs each next frame at once, so the looper never
            // idled while one was on screen. Compose asks the window's InfiniteAnimationPolicy before each such frame.
            WindowRecomposerPolicy.setFactory { view ->
                view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R {
                        withContext(Dispatchers.Main) { delay(16) }
                        return block()
                    }
                })
            }
        }

        @JvmStatic @AfterClass
        @OptIn(InternalComposeUiApi::class)
        fun stopBackend() {
            stopShopBackend()
            WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
        }
    }

    @Test
    fun run() {
        // As the system does on install: the manifest's normal permissions are granted before the app starts.
        ReflectionHelpers.callInstanceMethod<Unit>(shadowOf(InstrumentationRegistry.getInstrumentation()), "grantPermissions",
            ClassParameter.from(Array<String>::class.java, arrayOf(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)))
        // A phone's system creates a bound service that the app declares and hands its binder to the client; Robolectric
        // hands null unless told (Firebase sessions then sends to a null Messenger). The app's Firebase binds its sessions
        // service from a background thread soon after start, so the binder is named before the app starts and the service
        // is made when the client first asks.
        val sessions = Intent().setClassName("com.mobile.pomelo", SessionLifecycleService::class.java.name).setAction(Process.myPid().toString()).setPackage("com.mobile.pomelo")
        val service by lazy { Robolectric.buildService(SessionLifecycleService::class.java, sessions).create().get().onBind(sessions)!! }
        ReflectionHelpers.callInstanceMethod<Unit>(shadowOf(InstrumentationRegistry.getInstrumentation()), "setComponentNameAndServiceForBindServiceForIntent",
            ClassParameter.from(Intent::class.java, sessions), ClassParameter.from(ComponentName::class.java, sessions.component),
            ClassParameter.from(IBinder::class.java, object : Binder() { override fun queryLocalInterface(descriptor: String) = service.queryLocalInterface(descriptor) }))
        reportInternet(ApplicationProvider.getApplicationContext())
        val uri = System.getProperty("start.uri")
        val seconds = System.getProperty("start.seconds")?.toInt() ?: 5
        val screens = try {
            AppHost.run(AppHost.launcherIntent(uri), seconds, File("target/start"))
        } finally {
            stopKoin()
            Thread.setDefaultUncaughtExceptionHandler(hostCrashHandler)
        }
        screens.forEach { println("screen ${it.activity.javaClass.name}: ${it.texts.joinToString(" | ")}") }
        if (uri == null) {
            val names = screens.map { it.activity.javaClass.simpleName }
            // One welcome screen: the splash leaves once, whichever of its timer and Branch answers first.
            assertTrue(names.toString(), names.first() == "SplashActivity" && names.count { it == "WelcomeActivity" } == 1)
        }
    }
}
