/*
 * Holds the side effects the email signup screen asks its UI to carry out, such as navigation,
 * hiding the keyboard or showing an error.
 */
package com.mobile.pomelo.v2.newAuth.ui.email.signup

import com.mobile.pomelo.v2.common.ui.model.TextData

sealed class SignupEmailViewEffect {
    object NavigateBack : SignupEmailViewEffect()
    object OpenLandingPage : SignupEmailViewEffect()
    object HideKeyboard : SignupEmailViewEffect()
    data class ShowError(val error: TextData) : SignupEmailViewEffect()
    /**
     * The alias defaults to empty and the verify flag to false when only the email is passed.
     */
    data class NavigateToResetPasswordLink(
        val email: String,
        val userAlias: String = "",
        val needsEmailVerify: Boolean = false
    ) : SignupEmailViewEffect()
}
