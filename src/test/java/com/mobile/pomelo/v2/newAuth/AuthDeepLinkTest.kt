/*
 * Feeds link data to the auth method picker's handler through DeepLinkUtils' static fields and
 * checks the effect the handler returns. Each link() call sets both fields before the handler
 * runs, and a repeated call with no new link must give null.
 */
package com.mobile.pomelo.v2.newAuth

import android.app.Application
import com.mobile.pomelo.ui.util.DeepLinkUtils
import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerDeepLinkHandlerImpl
import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerViewEffect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sign-in picker's links: reset password (fresh or expired) and email login; each is handled once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthDeepLinkTest {
    private val handler = AuthMethodPickerDeepLinkHandlerImpl()

    /**
     * The whole map is replaced, so keys from an earlier link never leak into the next one, and
     * the handle flag is raised again.
     */
    private fun link(vararg info: Pair<String, Any>) {
        DeepLinkUtils.deepLinkInfo = hashMapOf(*info)
        DeepLinkUtils.shouldHandleDeepLink = true
    }

    @Test
    fun resetPasswordLinkOpensResetUntilItExpires() {
        // The expiry is a millisecond timestamp as a string, set one minute ahead so it is still
        // valid while the test runs.
        val later = (System.currentTimeMillis() + 60_000).toString()
        link("forgot_password" to true, "code" to "c1", "user" to "u1", "e" to "a@b.c", "expire" to later)
        assertEquals(AuthMethodPickerViewEffect.OpenResetPassword("c1", "u1", "a@b.c", false), handler())
        // No new link was set, so a second call returns null: the handler has already taken this
        // link.
        assertNull(handler())
        // An expiry of "1" is one millisecond after the epoch and long past, so the handler gives
        // the reset-link effect with the expired flag true.
        link("forgot_password" to true, "code" to "c1", "user" to "u1", "e" to "a@b.c", "expire" to "1")
        assertEquals(AuthMethodPickerViewEffect.OpenResetPasswordLink("a@b.c", "u1", true), handler())
    }

    @Test
    fun emailLoginLinkOpensExistingEmail() {
        // The reset_password value is the string "true" and is expected to reach the effect as
        // boolean true.
        link("email_login" to true, "email" to "demo@shop.example", "reset_password" to "true")
        assertEquals(AuthMethodPickerViewEffect.OpenExistingEmail("demo@shop.example", true), handler())
    }
}
