/*
 * Defines every input the OTP screen accepts: an initial setup with the phone and migration and
 * signup flags, back, resend, submit, and PIN edits.
 */
package com.mobile.pomelo.v2.newAuth.ui.phone.otp

import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction

sealed class AuthOtpViewAction {
    data class Initialize(
        val phone: String,
        val isMigration: Boolean,
        val isSignup: Boolean,
    ) : AuthOtpViewAction(), InitializeViewAction

    object ClickBack : AuthOtpViewAction()
    object ResendOtp : AuthOtpViewAction()
    object Submit : AuthOtpViewAction()
    /**
     * Holds the entered PIN as raw text, with no length or digit check.
     */
    data class SetPin(val value: String) : AuthOtpViewAction()
}
