/*
 * Collects, in one companion object, the navigation actions that the reset-password-link screen
 * can start. Each method except the last forwards its arguments, with any defaults filled in here,
 * to NavAuthenticationDirections and returns what that call builds.
 * actionToUserLockedResetPasswordFragment instead constructs its own
 * ActionToUserLockedResetPasswordFragment. Callers pass the returned NavDirections to a navigation
 * controller.
 */
package com.mobile.pomelo.v2.auth.ui.email.resetpasswordlink

import androidx.navigation.NavDirections
import com.mobile.pomelo.v2.auth.NavAuthenticationDirections

class ResetPasswordLinkFragmentDirections {
    companion object {
        /**
         * phone is required; both flags default to false when omitted.
         */
        fun globalActionAuthOtpFragment(
            phone: String,
            isMigration: Boolean = false,
            isSignUp: Boolean = false
        ): NavDirections =
            NavAuthenticationDirections.globalActionAuthOtpFragment(phone, isMigration, isSignUp)

        fun globalActionCountriesFragment(): NavDirections = NavAuthenticationDirections.globalActionCountriesFragment()

        fun globalActionCountriesV2Fragment(): NavDirections =
            NavAuthenticationDirections.globalActionCountriesV2Fragment()

        fun globalActionEmailCheckFragment(): NavDirections = NavAuthenticationDirections.globalActionEmailCheckFragment()

        /**
         * Every default is passed explicitly, so omitting authType sends the string "CUSTOM_AUTH"
         * rather than any default defined in NavAuthenticationDirections.
         */
        fun globalActionExistingEmailFragment(
            email: String,
            isResetPassword: Boolean = false,
            isAbandonedMigration: Boolean = false,
            authType: String = "CUSTOM_AUTH"
        ): NavDirections = NavAuthenticationDirections.globalActionExistingEmailFragment(
            email,
            isResetPassword,
            isAbandonedMigration,
            authType
        )

        /**
         * The parameter names and defaults match the fields of ResetPasswordLinkFragmentArgs one
         * for one.
         */
        fun globalActionResetPasswordLinkFragment(
            email: String,
            isExpired: Boolean = false,
            isSetPassword: Boolean = false,
            userAlias: String = "",
            isEmailVerified: Boolean = false,
            isAbandonedVerify: Boolean = false
        ): NavDirections = NavAuthenticationDirections.globalActionResetPasswordLinkFragment(
            email,
            isExpired,
            isSetPassword,
            userAlias,
            isEmailVerified,
            isAbandonedVerify
        )

        /**
         * socialLoginMethods has no default and must be given; email falls back to an empty
         * string.
         */
        fun globalActionToEmailUsedBySocialAccountFragment(
            socialLoginMethods: Array<String>,
            email: String = ""
        ): NavDirections = NavAuthenticationDirections.globalActionToEmailUsedBySocialAccountFragment(socialLoginMethods,
                email)

        /**
         * Returns a new object on each call. Because equality rests only on email, two calls with
         * the same address give equal directions.
         */
        fun actionToUserLockedResetPasswordFragment(email: String):
            NavDirections = ActionToUserLockedResetPasswordFragment(email)
    }
}
