/*
 * Lists the navigation actions reachable from the reset-password completion screen, each
 * forwarding its arguments unchanged to the same-named function of NavAuthenticationDirections,
 * which supplies the destination, action id and argument bundle. The defaults declared here are
 * what a caller gets when omitting an argument, because they are passed on explicitly. They must
 * therefore be kept in step with the defaults NavAuthenticationDirections expects.
 */
package com.mobile.pomelo.v2.auth.ui.email.resetpassword

import androidx.navigation.NavDirections
import com.mobile.pomelo.v2.auth.NavAuthenticationDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ResetPasswordCompleteFragmentDirections private constructor() {
    companion object {
        fun globalActionAuthOtpFragment(
            phone: String,
            isMigration: Boolean = false,
            isSignUp: Boolean = false,
        ): NavDirections = NavAuthenticationDirections.globalActionAuthOtpFragment(
            phone,
            isMigration,
            isSignUp,
        )

        fun globalActionCountriesFragment(): NavDirections =
                NavAuthenticationDirections.globalActionCountriesFragment()

        fun globalActionCountriesV2Fragment(): NavDirections =
                NavAuthenticationDirections.globalActionCountriesV2Fragment()

        fun globalActionEmailCheckFragment(): NavDirections =
                NavAuthenticationDirections.globalActionEmailCheckFragment()

        /**
         * Omitting authType passes the literal "CUSTOM_AUTH" through, and the two flags go through
         * as false.
         */
        fun globalActionExistingEmailFragment(
            email: String,
            isResetPassword: Boolean = false,
            isAbandonedMigration: Boolean = false,
            authType: String = "CUSTOM_AUTH",
        ): NavDirections = NavAuthenticationDirections.globalActionExistingEmailFragment(
            email,
            isResetPassword,
            isAbandonedMigration,
            authType,
        )

        /**
         * With only email given, this forwards userAlias as an empty string and all five flags as
         * false.
         */
        fun globalActionResetPasswordLinkFragment(
            email: String,
            isExpired: Boolean = false,
            isSetPassword: Boolean = false,
            userAlias: String = "",
            isEmailVerified: Boolean = false,
            isAbandonedVerify: Boolean = false,
        ): NavDirections = NavAuthenticationDirections.globalActionResetPasswordLinkFragment(
            email,
            isExpired,
            isSetPassword,
            userAlias,
            isEmailVerified,
            isAbandonedVerify,
        )

        /**
         * socialLoginMethods has no default and must always be supplied, while email falls back to
         * an empty string.
         */
        fun globalActionToEmailUsedBySocialAccountFragment(
            socialLoginMethods: Array<String>,
            email: String = "",
        ): NavDirections = NavAuthenticationDirections.globalActionToEmailUsedBySocialAccountFragment(
            socialLoginMethods,
            email,
        )
    }
}
