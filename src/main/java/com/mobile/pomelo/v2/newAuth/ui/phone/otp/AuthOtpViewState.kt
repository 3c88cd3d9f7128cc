/*
 * Immutable state for the OTP screen; the derived flags are evaluated at construction, so every
 * copy() recomputes them from its new fields.
 */
package com.mobile.pomelo.v2.newAuth.ui.phone.otp

import com.mobile.pomelo.v2.common.ui.model.TextData

data class AuthOtpViewState(
    val pin: String = "",
    val pinError: TextData? = null,
    val phone: String = "",
    val isLoading: Boolean = false,
    val submitInProgress: Boolean = false,
    val remainingOtpCountDownSeconds: Int = 0,
    val isMigration: Boolean = false,
    val isSignup: Boolean = false
) {
    /**
     * For example, the pin "12345" gives false, and six characters give true unless loading.
     */
    val isSubmitEnabled: Boolean = pin.length == 6 && !isLoading

    val isCountDownEnabled: Boolean = remainingOtpCountDownSeconds == 0

    val showMigrationLoading: Boolean = isMigration && submitInProgress
}
