/*
 * Builds the navigation actions the password screen fires. Each factory returns a NavDirections
 * that a NavController navigates with: forgot-password packs its arguments into the private
 * Action, while the locked-account action reuses the shared ActionToUserLockedFragment.
 */
package com.mobile.pomelo.v2.auth.ui.email.existing

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.mobile.pomelo.v2.auth.R
import com.mobile.pomelo.v2.auth.ui.phone.otp.ActionToUserLockedFragment

/** The password screen's own actions in nav_authentication. */
class ExistingEmailFragmentDirections private constructor() {
    private data class Action(override val actionId: Int, override val arguments: android.os.Bundle) : NavDirections

    companion object {
        /**
         * The bundle keys "email" and "isAbandonedMigration" must match the destination's argument
         * names, and isAbandonedMigration is false unless the caller sets it.
         */
        fun actionToForgotPasswordFragment(email: String, isAbandonedMigration: Boolean = false): NavDirections =
            Action(R.id.action_to_forgotPasswordFragment, bundleOf("email" to email, "isAbandonedMigration" to isAbandonedMigration))

        fun actionToUserLockedFragment(account: String, unblockTime: String = ""): NavDirections =
            ActionToUserLockedFragment(account, unblockTime)
    }
}
