/*
 * One-time outputs for the phone signup screen: go back, hide the keyboard, show an error, or open
 * the OTP, email login or social-account screens.
 */
package com.mobile.pomelo.v2.newAuth.ui.phone.signup

import com.mobile.pomelo.v2.common.ui.model.TextData

sealed class SignupPhoneViewEffect {

    object NavigateBack : SignupPhoneViewEffect()

    object HideKeyboard : SignupPhoneViewEffect()

    data class ShowError(val error: TextData) : SignupPhoneViewEffect()

    data class OpenOtp(val phone: String) : SignupPhoneViewEffect()

    data class OpenEmailLogin(val email: String) : SignupPhoneViewEffect()

    /**
     * Email plus the social login method names as plain strings.
     */
    data class NavigateToEmailUsedBySocialAccount(
        val email: String,
        val socialLoginMethods: List<String>
    ) : SignupPhoneViewEffect()
}
