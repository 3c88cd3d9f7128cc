/*
 * Installs PlutoExceptionsPlugin through Pluto.Installer, records an exception for a named thread
 * by calling the plugin directly, and reads the one stored crash back. The default
 * uncaught-exception handler saved beforehand is restored, so a handler set during install does
 * not stay in place for later tests.
 */
package com.ralvovio.plugins.exceptions

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ralvovio.Pluto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A crash is kept as ExceptionAllData JSON and read back through its adapter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashRecordTest {
    @Test
    fun crashIsRecordedAndReadBack() {
        val plugin = PlutoExceptionsPlugin("Exceptions")
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        try {
            Pluto.Installer(ApplicationProvider.getApplicationContext()).addPlugin(plugin).install()
            // The thread is never started; only its name is recorded.
            plugin.record(Thread {}.apply { name = "worker-1" }, IllegalStateException("boom"))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }

        // single() fails unless exactly one crash is stored.
        val crash = plugin.crashes().single()
        // The name is the exception's fully qualified class name.
        assertEquals("java.lang.IllegalStateException", crash.exception.name)
        assertEquals("boom", crash.exception.message)
        assertEquals("worker-1", crash.thread!!.name)
        assertTrue(crash.exception.stackTrace.isNotEmpty())
    }
}
