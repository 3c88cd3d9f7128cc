/*
 * Builds every navigation action the method picker can fire. Email check and phone check carry no
 * arguments and use ActionOnlyNavDirections, whose bundle is empty. The reset, reset-complete and
 * sign-up actions pack their parameters into the private Action's bundle. The locked action reuses
 * the shared ActionToUserLockedFragment.
 */
package com.mobile.pomelo.v2.auth.ui.picker

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mobile.pomelo.v2.auth.R
import com.mobile.pomelo.v2.auth.ui.phone.otp.ActionToUserLockedFragment

/** The picker's own actions in nav_authentication; argument names are the destinations'. */
class AuthMethodPickerFragmentDirections private constructor() {
    private data class Action(override val actionId: Int, override val arguments: android.os.Bundle) : NavDirections

    companion object {
        fun actionToEmailCheckFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_emailCheckFragment)

        fun actionToPhoneCheckFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_phoneCheckFragment)

        /**
         * isConfirmation is stored under the key "isSetPassword", so the destination receives it
         * under that name. The other four keys match their parameter names.
         */
        fun actionToResetPasswordFragment(
            code: String,
            user: String,
            email: String,
            isMigration: Boolean = false,
            isConfirmation: Boolean = false,
        ): NavDirections = Action(R.id.action_to_resetPasswordFragment, bundleOf("code" to code, "user" to user,
            "email" to email, "isMigration" to isMigration, "isSetPassword" to isConfirmation))

        fun actionToResetPasswordComplete(email: String, isSetPassword: Boolean = false): NavDirections =
            Action(R.id.action_to_resetPasswordComplete, bundleOf("email" to email, "isSetPassword" to isSetPassword))

        /**
         * Uses the same action id and "phone" key as PhoneCheckFragmentDirections, so
         * SignupPhoneFragmentArgs reads both alike.
         */
        fun actionToSignupPhoneFragment(phone: String): NavDirections =
            Action(R.id.action_to_signupPhoneFragment, bundleOf("phone" to phone))

        fun actionToUserLockedFragment(phone: String, unblockTime: String = ""): NavDirections =
            ActionToUserLockedFragment(phone, unblockTime)
    }
}
