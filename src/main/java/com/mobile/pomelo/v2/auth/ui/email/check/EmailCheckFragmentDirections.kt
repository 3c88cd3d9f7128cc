/*
 * Collects the navigation actions available from the email check screen. There is one local action
 * to the sign-up email screen, built directly as ActionToSignupEmailFragment. The remaining
 * functions are the authentication graph's global actions, and each forwards its arguments
 * unchanged to NavAuthenticationDirections. The constructor is private, so only the companion
 * object is usable.
 */
package com.mobile.pomelo.v2.auth.ui.email.check

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

import com.mobile.pomelo.v2.auth.NavAuthenticationDirections

@StabilityInferred(parameters = 0)
class EmailCheckFragmentDirections private constructor() {
  companion object {
    @Suppress("FunctionName")
    fun actionToSignupEmailFragment(email: String): NavDirections = ActionToSignupEmailFragment(email)

    @Suppress("FunctionName")
    fun globalActionAuthOtpFragment(
      phone: String,
      isMigration: Boolean = false,
      isSignUp: Boolean = false
    ): NavDirections =
        NavAuthenticationDirections.globalActionAuthOtpFragment(phone, isMigration, isSignUp)

    @Suppress("FunctionName")
    fun globalActionCountriesFragment(): NavDirections =
        NavAuthenticationDirections.globalActionCountriesFragment()

    @Suppress("FunctionName")
    fun globalActionCountriesV2Fragment(): NavDirections =
        NavAuthenticationDirections.globalActionCountriesV2Fragment()

    @Suppress("FunctionName")
    fun globalActionEmailCheckFragment(): NavDirections =
        NavAuthenticationDirections.globalActionEmailCheckFragment()

    /**
     * Example: globalActionExistingEmailFragment(email) forwards isResetPassword false,
     * isAbandonedMigration false and authType "CUSTOM_AUTH".
     */
    @Suppress("FunctionName")
    fun globalActionExistingEmailFragment(
      email: String,
      isResetPassword: Boolean = false,
      isAbandonedMigration: Boolean = false,
      authType: String = "CUSTOM_AUTH"
    ): NavDirections =
        NavAuthenticationDirections.globalActionExistingEmailFragment(email, isResetPassword,
        isAbandonedMigration, authType)

    /**
     * Only email is required; the four flags default to false and userAlias defaults to "".
     */
    @Suppress("FunctionName")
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
     * socialLoginMethods has no default, because the destination's argument parsing throws when it
     * is missing.
     */
    @Suppress("FunctionName")
    fun globalActionToEmailUsedBySocialAccountFragment(
      socialLoginMethods: Array<String>,
      email: String = ""
    ): NavDirections =
        NavAuthenticationDirections.globalActionToEmailUsedBySocialAccountFragment(socialLoginMethods,
        email)
  }
}
