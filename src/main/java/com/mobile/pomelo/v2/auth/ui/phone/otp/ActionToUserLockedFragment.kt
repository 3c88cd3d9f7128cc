/*
 * Carries an account and an unblock time to the locked-user screen; the action id is fixed, and
 * each read of arguments builds a new Bundle under the keys "account" and "unblockTime".
 */
package com.mobile.pomelo.v2.auth.ui.phone.otp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mobile.pomelo.v2.auth.R

data class ActionToUserLockedFragment(
    val account: String,
    val unblockTime: String,
    ) : NavDirections {
    override val actionId: Int = R.id.action_to_userLockedFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("account", this.account)
            result.putString("unblockTime", this.unblockTime)
            return result
        }
}
