/*
 * Describes a navigation action, identified by a resource id, that carries one email string to the
 * user-locked reset-password screen. A navigation controller reads actionId and the Bundle from
 * arguments, and two instances are equal exactly when their emails match.
 */
package com.mobile.pomelo.v2.auth.ui.email.resetpasswordlink

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mobile.pomelo.v2.auth.R

class ActionToUserLockedResetPasswordFragment(public val email: String) : NavDirections {
    public override val actionId: Int = R.id.action_to_userLockedResetPasswordFragment

    /**
     * Builds a new Bundle on every read under the key "email", so no caller shares or changes
     * another's copy.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("email", this.email)
            return result
        }

    public override fun toString(): String = "ActionToUserLockedResetPasswordFragment(email=${this.email})"

    public override fun hashCode(): Int = email.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionToUserLockedResetPasswordFragment) {
            return false
        }
        if (email != other.email) {
            return false
        }
        return true
    }
}
