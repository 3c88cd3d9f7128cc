/*
 * Reads the pending deep link held in DeepLinkUtils and maps it to at most one picker view effect,
 * checking password-reset, email-login and email-verification flags in that order. Each matched
 * branch copies its fields, clears the shared deep link state, then returns the effect; with no
 * match it returns null and leaves that state alone.
 */
package com.mobile.pomelo.v2.newAuth.ui.picker

import com.mobile.pomelo.ui.util.DeepLinkUtils
import com.mobile.pomelo.v2.common.extension.getBoolean
import com.mobile.pomelo.v2.common.extension.getString
import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerViewEffect.InitiateEmailVerificationConfirmation
import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerViewEffect.OpenExistingEmail
import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerViewEffect.OpenResetPassword
import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerViewEffect.OpenResetPasswordLink

class AuthMethodPickerDeepLinkHandlerImpl : AuthMethodPickerDeepLinkHandler {

  override fun invoke(): AuthMethodPickerViewEffect? {
    return when {
      // Either flag routes here; set_password is read again below to tell the two cases apart for
      // OpenResetPassword.
      DeepLinkUtils.shouldHandleDeepLink && (DeepLinkUtils.deepLinkInfo.getBoolean("forgot_password") || DeepLinkUtils.deepLinkInfo.getBoolean("set_password")) -> {
        val code: String = DeepLinkUtils.deepLinkInfo.getString("code")
        val user: String = DeepLinkUtils.deepLinkInfo.getString("user")
        // A missing or non-numeric expire value becomes 0, so the expiry check below sends such
        // links to OpenResetPasswordLink; e.g. expire "abc" gives 0, and any current time is >= 0.
        val expireTime: Long = DeepLinkUtils.deepLinkInfo.getString("expire")?.toLongOrNull() ?: 0
        val email: String = DeepLinkUtils.deepLinkInfo.getString("e")
        val isSetPassword: Boolean = DeepLinkUtils.deepLinkInfo.getBoolean("set_password", false)
        val isMigration: Boolean = DeepLinkUtils.deepLinkInfo.getString("migration", "false").toBoolean()
        DeepLinkUtils.clear()

        // check if the code expired or not
        if (System.currentTimeMillis() >= expireTime) {
          OpenResetPasswordLink(email, user, true)
        } else {
          OpenResetPassword(code, user, email, isMigration, isSetPassword)
        }
      }
      // Reached only when neither password flag is set, since when takes the first matching
      // branch.
      DeepLinkUtils.shouldHandleDeepLink && DeepLinkUtils.deepLinkInfo.getBoolean("email_login") -> {
        val email: String = DeepLinkUtils.deepLinkInfo.getString("email")
        val resetPassword: Boolean = DeepLinkUtils.deepLinkInfo.getString("reset_password", "false").toBoolean()
        DeepLinkUtils.clear()

        OpenExistingEmail(email, resetPassword)
      }
      DeepLinkUtils.shouldHandleDeepLink && DeepLinkUtils.deepLinkInfo.getBoolean("verify-email") -> {
        val email: String = DeepLinkUtils.deepLinkInfo.getString("e")
        val code: String = DeepLinkUtils.deepLinkInfo.getString("code")
        val userAlias: String = DeepLinkUtils.deepLinkInfo.getString("user")
        DeepLinkUtils.clear()

        InitiateEmailVerificationConfirmation(userAlias, email, code)
      }
      else -> {
        null
      }
    }
  }

  companion object
}
