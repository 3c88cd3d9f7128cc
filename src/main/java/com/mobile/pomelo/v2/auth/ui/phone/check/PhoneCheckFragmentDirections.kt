/*
 * Builds the phone check's NavDirections. The sign-up action carries the number under "phone",
 * which SignupPhoneFragmentArgs reads back, and the locked action reuses
 * ActionToUserLockedFragment.
 */
package com.mobile.pomelo.v2.auth.ui.phone.check

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.mobile.pomelo.v2.auth.R
import com.mobile.pomelo.v2.auth.ui.phone.otp.ActionToUserLockedFragment

/** The phone check's own actions in nav_authentication. */
class PhoneCheckFragmentDirections private constructor() {
    private data class Action(override val actionId: Int, override val arguments: android.os.Bundle) : NavDirections

    companion object {
        fun actionToSignupPhoneFragment(phone: String): NavDirections =
            Action(R.id.action_to_signupPhoneFragment, bundleOf("phone" to phone))

        /**
         * eventTime is passed as ActionToUserLockedFragment's second argument and is empty when
         * the caller omits it.
         */
        fun actionToUserLockedFragment(phone: String, eventTime: String = ""): NavDirections =
            ActionToUserLockedFragment(phone, eventTime)
    }
}
