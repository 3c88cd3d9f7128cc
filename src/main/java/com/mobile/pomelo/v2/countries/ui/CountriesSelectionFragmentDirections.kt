/*
 * Exposes the authentication graph's global navigation actions to the countries selection screen.
 * Each method forwards its arguments unchanged to the function of the same name on
 * NavAuthenticationDirections and returns the NavDirections that call builds. No state is kept
 * here.
 */
package com.mobile.pomelo.v2.countries.ui

import androidx.navigation.NavDirections
import com.mobile.pomelo.v2.auth.NavAuthenticationDirections

/**
 * The private constructor blocks instances, so only the companion functions are used.
 */
class CountriesSelectionFragmentDirections private constructor() {
  public companion object {
    /**
     * Only phone is required; both flags default to false.
     */
    public fun globalActionAuthOtpFragment(
      phone: String,
      isMigration: Boolean = false,
      isSignUp: Boolean = false,
    ): NavDirections = NavAuthenticationDirections.globalActionAuthOtpFragment(phone, isMigration,
        isSignUp)

    public fun globalActionCountriesFragment(): NavDirections =
        NavAuthenticationDirections.globalActionCountriesFragment()

    public fun globalActionCountriesV2Fragment(): NavDirections =
        NavAuthenticationDirections.globalActionCountriesV2Fragment()

    public fun globalActionEmailCheckFragment(): NavDirections =
        NavAuthenticationDirections.globalActionEmailCheckFragment()

    /**
     * With only an email given, false, false and "CUSTOM_AUTH" are passed on as the other three
     * arguments.
     */
    public fun globalActionExistingEmailFragment(
      email: String,
      isResetPassword: Boolean = false,
      isAbandonedMigration: Boolean = false,
      authType: String = "CUSTOM_AUTH",
    ): NavDirections = NavAuthenticationDirections.globalActionExistingEmailFragment(email,
        isResetPassword, isAbandonedMigration, authType)

    /**
     * Only email is required; the five optional arguments are forwarded in the same order they are
     * declared.
     */
    public fun globalActionResetPasswordLinkFragment(
      email: String,
      isExpired: Boolean = false,
      isSetPassword: Boolean = false,
      userAlias: String = "",
      isEmailVerified: Boolean = false,
      isAbandonedVerify: Boolean = false,
    ): NavDirections = NavAuthenticationDirections.globalActionResetPasswordLinkFragment(email,
        isExpired, isSetPassword, userAlias, isEmailVerified, isAbandonedVerify)

    /**
     * Unlike the other email actions, here email is optional and the array of social login methods
     * is the required argument.
     */
    public fun globalActionToEmailUsedBySocialAccountFragment(
      socialLoginMethods: Array<String>,
      email: String = "",
    ): NavDirections =
        NavAuthenticationDirections.globalActionToEmailUsedBySocialAccountFragment(socialLoginMethods,
        email)
  }
}
