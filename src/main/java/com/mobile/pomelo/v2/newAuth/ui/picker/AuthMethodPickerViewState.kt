/*
 * Holds the immutable state of the sign-in method chooser: a nested phone-check state plus flags
 * for social login, language, guest login and alerts. isLoading merges the two loading sources so
 * callers check one value.
 */
package com.mobile.pomelo.v2.newAuth.ui.picker

import androidx.annotation.DrawableRes
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v2.common.ui.base.model.BaseViewState
import com.mobile.pomelo.v2.newAuth.domain.usecase.SubmitSocialSignInAction
import com.mobile.pomelo.v2.newAuth.ui.phone.check.PhoneCheckViewState

data class AuthMethodPickerViewState(
    val phoneCheckViewState: PhoneCheckViewState = PhoneCheckViewState(),

    val isAuthLoading: Boolean = false,

    @DrawableRes
    val languageIconRes: Int = R.drawable.flag_ww,
    val languageText: String = "",

    val showGuestLogin: Boolean = true,

    val chosenSocialAuthProvider: SubmitSocialSignInAction.AuthProvider = SubmitSocialSignInAction.AuthProvider.NONE,

    val showTermPrivacyAlert: Boolean = false,
    val showRetryLoginAlert: Boolean = false
): BaseViewState {
    /**
     * True while either an auth request or the phone check is loading, and false only when both
     * are idle.
     */
    fun isLoading(): Boolean {
        return isAuthLoading || phoneCheckViewState.isLoading
    }
}
