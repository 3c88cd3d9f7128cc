package com.mobile.pomelo.v2.auth.ui.email.forgotpassword

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.mobile.pomelo.v2.auth.R

/** Forgot password's action to the locked-account screen, with the email it shows. */
data class ActionToUserLockedResetPasswordFragment(val email: String) : NavDirections {
    override val actionId: Int = R.id.action_to_userLockedResetPasswordFragment
    override val arguments: Bundle get() = bundleOf("email" to email)
}
