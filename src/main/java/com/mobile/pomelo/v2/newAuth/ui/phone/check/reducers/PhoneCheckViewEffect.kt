/*
 * One-time events that the phone-check reducer sends to the screen: navigation carrying the
 * formatted phone, hiding the keyboard, and showing error messages that are not held in state.
 */
package com.mobile.pomelo.v2.newAuth.ui.phone.check.reducers

import com.mobile.pomelo.v2.common.ui.model.TextData

sealed class PhoneCheckViewEffect {

    data class OpenUserLockedScreen(
        val phone: String,
        val unblockTime: String
    ) : PhoneCheckViewEffect()

    data class OpenOtp(
        val phone: String,
        val isMigration: Boolean
    ) : PhoneCheckViewEffect()

    data class OpenSignUp(
        val phone: String
    ) : PhoneCheckViewEffect()

    object HideKeyboard : PhoneCheckViewEffect()

    data class ShowError(val textData: TextData) : PhoneCheckViewEffect()
}
