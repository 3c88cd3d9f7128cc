/*
 * Carries six values to the reset-password-link screen. The constructor's values become read-only
 * properties, and the navigation library reads actionId and arguments to make the move. Equality,
 * hashing and toString all cover the same six fields, so two instances with equal values compare
 * equal and hash alike.
 */
package com.mobile.pomelo.v2.auth.ui.email.signup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mobile.pomelo.v2.auth.R

class ActionToResetPasswordLinkFragment(
    email: String,
    isExpired: Boolean,
    isSetPassword: Boolean,
    userAlias: String,
    isEmailVerified: Boolean,
    isAbandonedVerify: Boolean
) : NavDirections {
    public override val actionId: Int = R.id.action_to_resetPasswordLinkFragment

    public val email: String

    public val isExpired: Boolean

    public val isSetPassword: Boolean

    public val userAlias: String

    public val isEmailVerified: Boolean

    public val isAbandonedVerify: Boolean

    init {
        this.email = email
        this.isExpired = isExpired
        this.isSetPassword = isSetPassword
        this.userAlias = userAlias
        this.isEmailVerified = isEmailVerified
        this.isAbandonedVerify = isAbandonedVerify
    }

    /**
     * A new Bundle is built on every read, so changes to one returned Bundle do not show up in
     * later reads. The keys match the property names, so the receiving screen must read these
     * exact keys.
     */
    public override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            result.putString("email", this.email)
            result.putBoolean("isExpired", this.isExpired)
            result.putBoolean("isSetPassword", this.isSetPassword)
            result.putString("userAlias", this.userAlias)
            result.putBoolean("isEmailVerified", this.isEmailVerified)
            result.putBoolean("isAbandonedVerify", this.isAbandonedVerify)
            return result
        }

    // Booleans contribute 1 or 0 to the hash
    override fun hashCode(): Int {
        // Starts from email's hash and folds in each field with the multiplier 31, in the same
        // order that equals checks them. Order matters: after email's hash h, the two flags give
        // 961h + 31·isExpired + isSetPassword, so (true, false) adds 31 while (false, true) adds
        // 1.
        var result = email.hashCode()
        result = 31 * result + (if (isExpired) 1 else 0)
        result = 31 * result + (if (isSetPassword) 1 else 0)
        result = 31 * result + userAlias.hashCode()
        result = 31 * result + (if (isEmailVerified) 1 else 0)
        result = 31 * result + (if (isAbandonedVerify) 1 else 0)
        return result
    }

    override fun toString(): String =
            "ActionToResetPasswordLinkFragment(email=$email, isExpired=$isExpired, isSetPassword=$isSetPassword, userAlias=$userAlias, isEmailVerified=$isEmailVerified, isAbandonedVerify=$isAbandonedVerify)"

    /**
     * Checks identity first, then type, then each field in turn, returning false at the first
     * mismatch. It uses the same fields as hashCode, so equal objects always hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionToResetPasswordLinkFragment) {
            return false
        }
        if (this.email != other.email) {
            return false
        }
        if (this.isExpired != other.isExpired) {
            return false
        }
        if (this.isSetPassword != other.isSetPassword) {
            return false
        }
        if (this.userAlias != other.userAlias) {
            return false
        }
        if (this.isEmailVerified != other.isEmailVerified) {
            return false
        }
        if (this.isAbandonedVerify != other.isAbandonedVerify) {
            return false
        }
        return true
    }
}
