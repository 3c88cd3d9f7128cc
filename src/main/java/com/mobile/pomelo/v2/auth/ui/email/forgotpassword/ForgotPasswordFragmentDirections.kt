/*
 * Lists the navigation actions that the forgot-password screen can take, as NavDirections
 * factories. All but the last forward their arguments unchanged to NavAuthenticationDirections, so
 * their defaults and argument order mirror those shared auth-graph actions. The last builds an
 * ActionToUserLockedResetPasswordFragment locally and carries only the email. The constructor is
 * private, so callers use only the companion functions.
 */
package com.mobile.pomelo.v2.auth.ui.email.forgotpassword

import androidx.navigation.NavDirections
import com.mobile.pomelo.v2.auth.NavAuthenticationDirections

class ForgotPasswordFragmentDirections private constructor() {
  companion object {
    fun globalActionAuthOtpFragment(
      phone: String,
      isMigration: Boolean = false,
      isSignUp: Boolean = false,
    ): NavDirections = NavAuthenticationDirections.globalActionAuthOtpFragment(phone, isMigration,
        isSignUp)

    fun globalActionCountriesFragment(): NavDirections =
        NavAuthenticationDirections.globalActionCountriesFragment()

    fun globalActionCountriesV2Fragment(): NavDirections =
        NavAuthenticationDirections.globalActionCountriesV2Fragment()

    fun globalActionEmailCheckFragment(): NavDirections =
        NavAuthenticationDirections.globalActionEmailCheckFragment()

    /**
     * Arguments are forwarded by position, so reordering these parameters would silently swap the
     * two Boolean flags at the destination. authType becomes "CUSTOM_AUTH" when omitted.
     */
    fun globalActionExistingEmailFragment(
      email: String,
      isResetPassword: Boolean = false,
      isAbandonedMigration: Boolean = false,
      authType: String = "CUSTOM_AUTH",
    ): NavDirections = NavAuthenticationDirections.globalActionExistingEmailFragment(email,
        isResetPassword, isAbandonedMigration, authType)

    fun globalActionResetPasswordLinkFragment(
      email: String,
      isExpired: Boolean = false,
      isSetPassword: Boolean = false,
      userAlias: String = "",
      isEmailVerified: Boolean = false,
      isAbandonedVerify: Boolean = false,
    ): NavDirections =
        NavAuthenticationDirections.globalActionResetPasswordLinkFragment(email, isExpired,
        isSetPassword, userAlias, isEmailVerified, isAbandonedVerify)

    /**
     * socialLoginMethods has no default and must always be supplied. email falls back to an empty
     * string.
     */
    fun globalActionToEmailUsedBySocialAccountFragment(socialLoginMethods: Array<String>,
        email: String = ""): NavDirections =
        NavAuthenticationDirections.globalActionToEmailUsedBySocialAccountFragment(socialLoginMethods, email)

    /**
     * This is the only action local to this screen. Its email becomes the argument that
     * UserLockedResetPasswordFragment reads back through navArgs.
     */
    fun actionToUserLockedResetPasswordFragment(email: String): NavDirections =
        ActionToUserLockedResetPasswordFragment(email)
  }
}
