package com.mobile.pomelo.start

import android.Manifest
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.mobile.pomelo.presentation.view.application.PomeloApplication
import com.mobile.pomelo.stub.backend.ShopBackend
import com.mobile.pomelo.stub.logs.LogsService
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import timber.log.Timber

/**
 * From the program's start, the app sets its CloudWatch log tree up from its settings (client,
 * stream named by the anonymous id in the flavour's log group, level), so its log lines reach the log
 * service the endpoint setting names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PomeloApplication::class, shadows = [ShadowAdvertisingIdClient::class], instrumentedPackages = ["com.google.android.gms.ads.identifier"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class CloudWatchStartTest {
    companion object {
        /**
         * The JVM-wide default handler as it was before the app ran; the test's finally block puts
         * it back.
         */
        private var hostCrashHandler: Thread.UncaughtExceptionHandler? = null

        @JvmStatic @BeforeClass
        fun startServices() {
            hostCrashHandler = Thread.getDefaultUncaughtExceptionHandler()
            // Set before the application is created, which with lazy loading happens only at the
            // first getApplicationContext call in the test.
            System.setProperty("pomelo.baseEndpoint", ShopBackend.start(0))
            // The group name given here is the one the test polls under.
            System.setProperty("pomelo.cloudWatchEndpoint", LogsService.start(0, "android-production"))
        }

        @JvmStatic @AfterClass
        fun stopServices() {
            // Stops both services in reverse order of start, then clears both properties so no
            // later class sees these addresses.
            LogsService.stop()
            ShopBackend.stop()
            System.clearProperty("pomelo.cloudWatchEndpoint")
            System.clearProperty("pomelo.baseEndpoint")
        }
    }

    /**
     * The timeout is the only bound on the polling loops below.
     */
    @Test(timeout = 60_000)
    fun theStartedAppSendsItsLogLinesToItsStream() {
        // As the system does on install: the manifest's normal permissions are granted before the app starts.
        ReflectionHelpers.callInstanceMethod<Unit>(shadowOf(InstrumentationRegistry.getInstrumentation()), "grantPermissions",
            ClassParameter.from(Array<String>::class.java, arrayOf(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)))
        val app = ApplicationProvider.getApplicationContext<PomeloApplication>()
        try {
            val stream = app.analytics.anonymousId
            // The stream is named by the app's anonymous id, and the group has no entry for it
            // until the app's logger has opened that stream; polled every 50 ms.
            while (LogsService.groups["android-production"]?.get(stream) == null) Thread.sleep(50)
            Timber.tag("CloudWatchStart").i("a line after start")
            // The line may reach the service after the log call returns, so the test polls again
            // for a line that contains the text.
            while (LogsService.groups["android-production"]!![stream]!!.none { "a line after start" in it }) Thread.sleep(50)
            val line = LogsService.groups["android-production"]!![stream]!!.first { "a line after start" in it }
            // The line itself is the failure message, so a failed check prints what arrived; the
            // level and tag are checked as JSON fragments.
            assertTrue(line, "\"level\":\"INFO\"" in line && "\"tag\":\"CloudWatchStart\"" in line)
        } finally {
            // Stopped even when the test fails, so the next test can start Koin again.
            stopKoin()
            Thread.setDefaultUncaughtExceptionHandler(hostCrashHandler)
        }
    }
}
