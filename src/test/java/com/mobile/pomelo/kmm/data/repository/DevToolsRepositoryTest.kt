/*
 * Sets the two system properties that AppConfigImpl reads and builds a DevToolsRepository over a
 * fresh settings store. It turns one switch on and reads it back, for three combinations of the
 * properties.
 */
package com.mobile.pomelo.kmm.data.repository

import android.app.Application
import com.mobile.pomelo.AppConfigImpl
import com.mobile.pomelo.kmm.data.model.DevTools
import com.mobile.pomelo.testSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cheat-mode screen's dev-tool switches act in a cheat-mode debug build only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DevToolsRepositoryTest {
    /**
     * Clears both properties, so later tests do not inherit them.
     */
    @After fun tearDown() { System.clearProperty("pomelo.cheatMode"); System.clearProperty("pomelo.debug") }

    private fun switched(cheatMode: Boolean, debug: Boolean): Boolean {
        System.setProperty("pomelo.cheatMode", "$cheatMode")
        System.setProperty("pomelo.debug", "$debug")
        // The store name includes both flags, so each combination starts with its own store and
        // nothing carries over from an earlier call.
        val tools = DevToolsRepository(AppConfigImpl(), testSettings("dev-tools-$cheatMode-$debug"))
        tools.set(DevTools.BYPASS_MOBILE_BANKING_CHECK, true)
        return tools.isOn(DevTools.BYPASS_MOBILE_BANKING_CHECK)
    }

    @Test
    fun aSwitchTakesEffectInACheatModeDebugBuildOnly() {
        // Expected results, in order: cheat and debug gives on, cheat without debug gives off, and
        // debug without cheat gives off.
        assertEquals(listOf(true, false, false), listOf(switched(true, true), switched(true, false), switched(false, true)))
    }
}
