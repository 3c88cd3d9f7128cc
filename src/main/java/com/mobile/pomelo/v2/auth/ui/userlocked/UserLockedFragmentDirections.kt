/*
 * Gives the user-locked screen its own directions type for the authentication graph's global
 * actions: OTP, countries, email check, existing email, reset-password link and social-account
 * screens. Each function passes its arguments unchanged to NavAuthenticationDirections and returns
 * the NavDirections built there. The class holds no state and the private constructor prevents
 * instances.
 */
package com.mobile.pomelo.v2.auth.ui.userlocked

import androidx.navigation.NavDirections
import com.mobile.pomelo.v2.auth.NavAuthenticationDirections

class UserLockedFragmentDirections private constructor() {
    companion object {
        /**
         * Only phone is required; both flags default to false.
         */
        fun globalActionAuthOtpFragment(
            phone: String,
            isMigration: Boolean = false,
            isSignUp: Boolean = false
        ): NavDirections = NavAuthenticationDirections.globalActionAuthOtpFragment(phone, isMigration, isSignUp)

        fun globalActionCountriesFragment(): NavDirections = NavAuthenticationDirections.globalActionCountriesFragment()

        fun globalActionCountriesV2Fragment(): NavDirections = NavAuthenticationDirections.globalActionCountriesV2Fragment()

        fun globalActionEmailCheckFragment(): NavDirections = NavAuthenticationDirections.globalActionEmailCheckFragment()

        /**
         * authType falls back to "CUSTOM_AUTH" when omitted, and arguments are passed by name so a
         * reordering of the target's parameters cannot swap them.
         */
        fun globalActionExistingEmailFragment(
            email: String,
            isResetPassword: Boolean = false,
            isAbandonedMigration: Boolean = false,
            authType: String = "CUSTOM_AUTH"
        ): NavDirections = NavAuthenticationDirections.globalActionExistingEmailFragment(
                email = email,
                isResetPassword = isResetPassword,
                isAbandonedMigration = isAbandonedMigration,
                authType = authType
            )

        /**
         * Called with only an email, this yields a destination with an empty userAlias and every
         * flag false.
         */
        fun globalActionResetPasswordLinkFragment(
            email: String,
            isExpired: Boolean = false,
            isSetPassword: Boolean = false,
            userAlias: String = "",
            isEmailVerified: Boolean = false,
            isAbandonedVerify: Boolean = false
        ): NavDirections = NavAuthenticationDirections.globalActionResetPasswordLinkFragment(
                email = email,
                isExpired = isExpired,
                isSetPassword = isSetPassword,
                userAlias = userAlias,
                isEmailVerified = isEmailVerified,
                isAbandonedVerify = isAbandonedVerify
            )

        /**
         * socialLoginMethods has no default; email defaults to empty.
         */
        fun globalActionToEmailUsedBySocialAccountFragment(socialLoginMethods: Array<String>, email: String = ""): NavDirections = NavAuthenticationDirections.globalActionToEmailUsedBySocialAccountFragment(
                socialLoginMethods = socialLoginMethods,
                email = email
            )
    }
}
