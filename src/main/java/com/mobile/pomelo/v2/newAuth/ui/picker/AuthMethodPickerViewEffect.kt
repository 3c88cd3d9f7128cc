/*
 * Defines the closed set of one-off effects for the auth method picker screen, each implementing
 * BaseViewEffect. Targets that need no data are singleton objects, while the rest carry what the
 * receiver needs, such as an email, a reset code or an auth provider. Effects from the phone check
 * are wrapped, so they can travel as this same type.
 */
package com.mobile.pomelo.v2.newAuth.ui.picker

import com.mobile.pomelo.v2.common.ui.base.model.BaseViewEffect
import com.mobile.pomelo.v2.common.ui.model.TextData
import com.mobile.pomelo.v2.newAuth.domain.usecase.SubmitSocialSignInAction
import com.mobile.pomelo.v2.newAuth.ui.phone.check.reducers.PhoneCheckViewEffect

sealed class AuthMethodPickerViewEffect : BaseViewEffect {

    data class OpenExistingEmail(
        val email: String,
        val isResetPassword: Boolean
    ) : AuthMethodPickerViewEffect()

    /**
     * Both fields have defaults, so OpenLandingActivity() means provider NONE with a null, not
     * empty, login method list.
     */
    data class OpenLandingActivity(
        val authProvider: SubmitSocialSignInAction.AuthProvider = SubmitSocialSignInAction.AuthProvider.NONE,
        val loginMethods: List<String>? = null
    ) : AuthMethodPickerViewEffect()

    data class ShowError(val textData: TextData) : AuthMethodPickerViewEffect()

    object OpenEmailCheck : AuthMethodPickerViewEffect()

    object OpenPhoneCheck : AuthMethodPickerViewEffect()

    /**
     * isSetPassword is false when omitted, while isMigration has no default and must always be
     * given.
     */
    data class OpenResetPassword(
        val code: String,
        val user: String,
        val email: String,
        val isMigration: Boolean,
        val isSetPassword: Boolean = false
    ) : AuthMethodPickerViewEffect()

    object OpenCountryList : AuthMethodPickerViewEffect()

    object OpenPrivacyCookie : AuthMethodPickerViewEffect()

    object OpenTermCondition : AuthMethodPickerViewEffect()

    data class AuthMethodPickerPhoneEffect(val phoneEffect: PhoneCheckViewEffect) : AuthMethodPickerViewEffect()

    /**
     * isEmailVerify is false when omitted, unlike isExpired, which every caller must state.
     */
    data class OpenResetPasswordLink(
        val email: String,
        val userAlias: String,
        val isExpired: Boolean,
        val isEmailVerify: Boolean = false
    ) : AuthMethodPickerViewEffect()

    data class SignInWithSocial(
        val authProvider: SubmitSocialSignInAction.AuthProvider,
        val canRetry: Boolean
    ) : AuthMethodPickerViewEffect()

    data class OpenConfirmEmailVerification(val email: String) : AuthMethodPickerViewEffect()

    data class InitiateEmailVerificationConfirmation(
        val userAlias: String,
        val email: String,
        val code: String,
    ) : AuthMethodPickerViewEffect()
}
