/*
 * Defines the one-time outcomes the OTP screen handles: an error, a locked account, going back,
 * the landing screen, or opening OTP.
 */
package com.mobile.pomelo.v2.newAuth.ui.phone.otp

import com.mobile.pomelo.v2.common.ui.model.TextData

sealed class AuthOtpViewEffect {
    data class ShowError(val error: TextData) : AuthOtpViewEffect()
    data class OpenAccountLocked(val phone: String, val unblockTime: String) : AuthOtpViewEffect()
    object NavigateBack : AuthOtpViewEffect()
    object OpenLanding : AuthOtpViewEffect()
    /**
     * Carries the same three values as Initialize, but names the signup flag signup.
     */
    data class OpenOtp(
        val phone: String,
        val isMigration: Boolean,
        val signup: Boolean,
    ) : AuthOtpViewEffect()
}
