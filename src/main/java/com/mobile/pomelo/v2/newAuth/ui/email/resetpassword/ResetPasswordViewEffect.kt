/*
 * Lists the one-off outputs of the reset-password flow: close, hide the keyboard, show an error
 * text, open login for an email, or report completion.
 */
package com.mobile.pomelo.v2.newAuth.ui.email.resetpassword

import com.mobile.pomelo.v2.common.ui.model.TextData

sealed class ResetPasswordViewEffect {
    object Close : ResetPasswordViewEffect()
    object HideKeyboard : ResetPasswordViewEffect()
    data class ShowError(val error: TextData) : ResetPasswordViewEffect()
    data class ShowLogin(val email: String) : ResetPasswordViewEffect()
    object ShowResetPasswordComplete : ResetPasswordViewEffect()
}
