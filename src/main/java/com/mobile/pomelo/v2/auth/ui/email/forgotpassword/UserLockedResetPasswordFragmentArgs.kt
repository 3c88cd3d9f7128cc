/*
 * Reads the locked-account screen's email back out of the bundle that
 * ActionToUserLockedResetPasswordFragment writes under the same "email" key.
 */
package com.mobile.pomelo.v2.auth.ui.email.forgotpassword

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of userLockedResetPasswordFragment in nav_authentication: the locked account's email. */
data class UserLockedResetPasswordFragmentArgs(val email: String) : NavArgs {
    companion object {
        /**
         * If a bundle has no "email", fromBundle throws IllegalArgumentException rather than
         * passing null on.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserLockedResetPasswordFragmentArgs =
            UserLockedResetPasswordFragmentArgs(requireNotNull(bundle.getString("email")) { "Required argument \"email\" is missing" })
    }
}
