/*
 * Provides factories for the navigation steps out of the OTP screen. Only
 * actionToUserLockedFragment builds its action here, with unblockTime defaulting to an empty
 * string. Every other method forwards its arguments unchanged to the NavAuthenticationDirections
 * method of the same name. The private constructor leaves the companion object as the only way to
 * use the class.
 */
package com.mobile.pomelo.v2.auth.ui.phone.otp

import androidx.navigation.NavDirections
import com.mobile.pomelo.v2.auth.NavAuthenticationDirections

class AuthOtpFragmentDirections private constructor() {
    companion object {
        /**
         * Callers that omit unblockTime still send the "unblockTime" key, holding an empty string.
         */
        fun actionToUserLockedFragment(
            account: String,
            unblockTime: String = ""
        ): NavDirections = ActionToUserLockedFragment(account, unblockTime)

        fun globalActionAuthOtpFragment(
            phone: String,
            isMigration: Boolean = false,
            isSignUp: Boolean = false
        ): NavDirections = NavAuthenticationDirections.globalActionAuthOtpFragment(phone, isMigration, isSignUp)

        fun globalActionCountriesFragment(): NavDirections =
            NavAuthenticationDirections.globalActionCountriesFragment()

        fun globalActionCountriesV2Fragment(): NavDirections =
            NavAuthenticationDirections.globalActionCountriesV2Fragment()

        fun globalActionEmailCheckFragment(): NavDirections =
            NavAuthenticationDirections.globalActionEmailCheckFragment()

        /**
         * authType defaults to "CUSTOM_AUTH". Every argument is passed on explicitly, so these
         * defaults apply whatever defaults the forwarded method declares.
         */
        fun globalActionExistingEmailFragment(
            email: String,
            isResetPassword: Boolean = false,
            isAbandonedMigration: Boolean = false,
            authType: String = "CUSTOM_AUTH"
        ): NavDirections = NavAuthenticationDirections.globalActionExistingEmailFragment(email, isResetPassword,
            isAbandonedMigration, authType)

        fun globalActionResetPasswordLinkFragment(
            email: String,
            isExpired: Boolean = false,
            isSetPassword: Boolean = false,
            userAlias: String = "",
            isEmailVerified: Boolean = false,
            isAbandonedVerify: Boolean = false
        ): NavDirections = NavAuthenticationDirections.globalActionResetPasswordLinkFragment(email, isExpired,
            isSetPassword, userAlias, isEmailVerified, isAbandonedVerify)

        fun globalActionToEmailUsedBySocialAccountFragment(socialLoginMethods: Array<String>, email: String = ""):
            NavDirections = NavAuthenticationDirections.globalActionToEmailUsedBySocialAccountFragment(socialLoginMethods,
            email)
    }
}
