/*
 * Gives the email-used-by-social-account screen its own factory functions for the authentication
 * graph's global actions. Each function forwards its arguments unchanged to the function of the
 * same name in NavAuthenticationDirections and returns the NavDirections it gets back. The private
 * constructor leaves the companion object as the only way in. Defaults declared here are passed on
 * explicitly, so any defaults on the NavAuthenticationDirections side are not used by these calls.
 */
package com.mobile.pomelo.v2.auth.ui.email.accountused

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

import com.mobile.pomelo.v2.auth.NavAuthenticationDirections

@StabilityInferred(parameters = 0)
class EmailUsedBySocialAccountFragmentDirections private constructor() {
  companion object {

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
     * Takes the same pair of values that EmailUsedBySocialAccountFragmentArgs holds, with
     * socialLoginMethods required and email defaulting to "".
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
