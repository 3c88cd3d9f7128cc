/*
 * Rebuilds the sign-up screen's phone number from the bundle that the check and picker directions
 * fill under "phone".
 */
package com.mobile.pomelo.v2.auth.ui.phone.signup

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of signupPhoneFragment in nav_authentication: the checked phone number. */
data class SignupPhoneFragmentArgs(val phone: String) : NavArgs {
    companion object {
        /**
         * If "phone" is absent, fromBundle throws instead of returning.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignupPhoneFragmentArgs =
            SignupPhoneFragmentArgs(requireNotNull(bundle.getString("phone")) { "Required argument \"phone\" is missing" })
    }
}
