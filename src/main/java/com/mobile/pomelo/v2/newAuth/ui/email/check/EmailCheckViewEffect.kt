/*
 * Lists the outcomes the email check screen can produce: an error message, hiding the keyboard,
 * going back, or moving to one of several next screens with the email it concerns.
 */
package com.mobile.pomelo.v2.newAuth.ui.email.check

import com.mobile.pomelo.v2.common.ui.model.TextData

sealed class EmailCheckViewEffect {
    data class ShowError(val textData: TextData) : EmailCheckViewEffect()

    object NavigateBack : EmailCheckViewEffect()

    data class NavigateToResetPasswordLinkForSetPassword(val email: String) : EmailCheckViewEffect()

    /**
     * The alias defaults to empty and the verify flag to false, so callers may pass only the
     * email.
     */
    data class NavigateToResetPasswordLink(val email: String, val userAlias: String = "", val needsEmailVerify: Boolean = false) : EmailCheckViewEffect()

    object HideKeyboard : EmailCheckViewEffect()

    /**
     * authFlowType has no default, so every creation must supply it.
     */
    data class NavigateToExistingEmail(
        val email: String,
        val isAbandonedMigration: Boolean = false,
        val authFlowType: String
    ) : EmailCheckViewEffect()

    data class NavigateToSignup(
        val email: String
    ) : EmailCheckViewEffect()

    /**
     * Login methods are passed as plain strings, not as the UserLoginMethod list that the
     * account-used view state holds.
     */
    data class NavigateToEmailUsedBySocialAccount(
        val email: String,
        val socialLoginMethods: List<String>
    ) : EmailCheckViewEffect()
}
