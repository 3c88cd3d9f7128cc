/*
 * Defines the user actions the auth method picker sends to its view model as a closed set, so a
 * when over them can be exhaustive. Objects carry no data; data classes carry the values the
 * handler needs.
 */
package com.mobile.pomelo.v2.newAuth.ui.picker

import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction
import com.mobile.pomelo.v2.common.ui.base.model.BaseViewAction
import com.mobile.pomelo.v2.newAuth.domain.usecase.SubmitSocialSignInAction
import kotlinx.coroutines.CoroutineScope

sealed class AuthMethodPickerViewAction : BaseViewAction {
    object Initialize : AuthMethodPickerViewAction(), InitializeViewAction

    /**
     * Also fulfils SubmitSocialSignInAction, handing over the coroutine scope and a suspend
     * sign-in call that reports success as a Boolean.
     */
    data class SubmitSocialSignIn(
        override val scope: CoroutineScope,
        override val authProvider: SubmitSocialSignInAction.AuthProvider,
        override val canRetry: Boolean,
        override val socialSignIn: suspend () -> Boolean,
    ) : AuthMethodPickerViewAction(), SubmitSocialSignInAction

    object OnPrivacyClick : AuthMethodPickerViewAction()
    object OnDismissTermPrivacyDialog : AuthMethodPickerViewAction()
    object OnTncClick : AuthMethodPickerViewAction()
    object OnEmailClick: AuthMethodPickerViewAction()
    object OnPhoneClick : AuthMethodPickerViewAction()
    /**
     * canRetry defaults to true when omitted.
     */
    data class OnSocialLoginClick(val authProvider: SubmitSocialSignInAction.AuthProvider, val canRetry: Boolean = true): AuthMethodPickerViewAction()
    data class ConfirmSignInWithSocial(val canRetry: Boolean) : AuthMethodPickerViewAction()
    object ClickNext: AuthMethodPickerViewAction()
    object ContinueAsGuest: AuthMethodPickerViewAction()
    data class SetPhone(val value: String) : AuthMethodPickerViewAction()
    data class SetSelectedCountryIndex(val value: Int) : AuthMethodPickerViewAction()
    /**
     * Parameter order is email, userAlias, code, unlike InitiateEmailVerificationConfirmation, so
     * pass them by name.
     */
    data class InitiateEmailVerification(val email: String, val userAlias: String, val code: String): AuthMethodPickerViewAction()
}
