/*
 * Groups the navigation actions reachable from the signup email screen in a companion object. The
 * private constructor means the class is only used through these functions. All but the last
 * forward their arguments unchanged to NavAuthenticationDirections, while
 * actionToResetPasswordLinkFragment builds its direction locally. Default parameter values let
 * callers pass only the required arguments.
 */
package com.mobile.pomelo.v2.auth.ui.email.signup

import androidx.navigation.NavDirections
import com.mobile.pomelo.v2.auth.NavAuthenticationDirections

class SignupEmailFragmentDirections private constructor() {
    companion object {
        fun globalActionAuthOtpFragment(
            phone: String,
            isMigration: Boolean = false,
            isSignUp: Boolean = false
        ):
                NavDirections = NavAuthenticationDirections.globalActionAuthOtpFragment(phone,
            isMigration, isSignUp)

        fun globalActionCountriesFragment(): NavDirections =
            NavAuthenticationDirections.globalActionCountriesFragment()

        fun globalActionCountriesV2Fragment(): NavDirections =
            NavAuthenticationDirections.globalActionCountriesV2Fragment()

        fun globalActionEmailCheckFragment(): NavDirections =
            NavAuthenticationDirections.globalActionEmailCheckFragment()

        /**
         * authType falls back to "CUSTOM_AUTH" when the caller does not supply one.
         */
        fun globalActionExistingEmailFragment(
            email: String,
            isResetPassword: Boolean = false,
            isAbandonedMigration: Boolean = false,
            authType: String = "CUSTOM_AUTH"
        ): NavDirections =
            NavAuthenticationDirections.globalActionExistingEmailFragment(email,
                isResetPassword, isAbandonedMigration, authType)

        fun globalActionResetPasswordLinkFragment(
            email: String,
            isExpired: Boolean = false,
            isSetPassword: Boolean = false,
            userAlias: String = "",
            isEmailVerified: Boolean = false,
            isAbandonedVerify: Boolean = false
        ): NavDirections =
            NavAuthenticationDirections.globalActionResetPasswordLinkFragment(email, isExpired,
                isSetPassword, userAlias, isEmailVerified, isAbandonedVerify)

        /**
         * socialLoginMethods has no default and must always be passed; only email is optional.
         */
        fun globalActionToEmailUsedBySocialAccountFragment(
            socialLoginMethods: Array<String>,
            email: String = ""
        ): NavDirections =
            NavAuthenticationDirections.globalActionToEmailUsedBySocialAccountFragment(socialLoginMethods,
                email)

        /**
         * Takes the same parameters and defaults as globalActionResetPasswordLinkFragment but
         * returns a local direction whose actionId is R.id.action_to_resetPasswordLinkFragment.
         * For example, passing an email and isExpired = true gives an arguments Bundle with
         * isExpired true and the other three flags false.
         */
        fun actionToResetPasswordLinkFragment(
            email: String,
            isExpired: Boolean = false,
            isSetPassword: Boolean = false,
            userAlias: String = "",
            isEmailVerified: Boolean = false,
            isAbandonedVerify: Boolean = false
        ): NavDirections = ActionToResetPasswordLinkFragment(email, isExpired, isSetPassword,
            userAlias, isEmailVerified, isAbandonedVerify)
    }
}
