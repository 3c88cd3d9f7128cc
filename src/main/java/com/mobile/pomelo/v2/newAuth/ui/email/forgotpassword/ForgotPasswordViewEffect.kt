/*
 * One-off outcomes of the forgot-password flow for the screen to act on: show a message, go back,
 * or open the reset-password link or the locked-user screen.
 */
package com.mobile.pomelo.v2.newAuth.ui.email.forgotpassword

import com.mobile.pomelo.v2.common.ui.model.TextData

sealed class ForgotPasswordViewEffect {
    data class ShowErrorMessage(val error: TextData) : ForgotPasswordViewEffect()
    data class ShowSuccessMessage(val email: String) : ForgotPasswordViewEffect()
    object GoBack : ForgotPasswordViewEffect()
    /**
     * Like the success and locked-user effects, it carries the email as a plain string.
     */
    data class OpenResetPasswordLink(val email: String) : ForgotPasswordViewEffect()
    data class OpenUserLocked(val email: String) : ForgotPasswordViewEffect()
}
