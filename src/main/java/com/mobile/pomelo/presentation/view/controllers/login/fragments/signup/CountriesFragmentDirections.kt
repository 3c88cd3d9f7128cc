/*
 * Each function forwards to the global action of the same name in NavAuthenticationDirections,
 * passing every argument by name. The NavDirections they return are for a NavController to
 * navigate with, and the defaults declared here apply whenever a caller leaves an argument out.
 */
package com.mobile.pomelo.presentation.view.controllers.login.fragments.signup

import androidx.navigation.NavDirections
import com.mobile.pomelo.v2.auth.NavAuthenticationDirections

public class CountriesFragmentDirections {
  public companion object {
    public fun globalActionCountriesV2Fragment(): NavDirections =
        NavAuthenticationDirections.globalActionCountriesV2Fragment()

    /**
     * Only phone is required, and a plain call leaves both isMigration and isSignUp false.
     */
    public fun globalActionAuthOtpFragment(
      phone: String,
      isMigration: Boolean = false,
      isSignUp: Boolean = false,
    ): NavDirections = NavAuthenticationDirections.globalActionAuthOtpFragment(
      phone = phone,
      isMigration = isMigration,
      isSignUp = isSignUp,
    )

    public fun globalActionCountriesFragment(): NavDirections =
        NavAuthenticationDirections.globalActionCountriesFragment()

    public fun globalActionEmailCheckFragment(): NavDirections =
        NavAuthenticationDirections.globalActionEmailCheckFragment()

    /**
     * A caller giving only the email gets authType CUSTOM_AUTH and both flags false.
     */
    public fun globalActionExistingEmailFragment(
      email: String,
      isResetPassword: Boolean = false,
      isAbandonedMigration: Boolean = false,
      authType: String = "CUSTOM_AUTH",
    ): NavDirections = NavAuthenticationDirections.globalActionExistingEmailFragment(
      email = email,
      isResetPassword = isResetPassword,
      isAbandonedMigration = isAbandonedMigration,
      authType = authType,
    )

    /**
     * Only email is required; every flag defaults to false, so callers pass just the options that
     * differ.
     */
    public fun globalActionResetPasswordLinkFragment(
      email: String,
      isExpired: Boolean = false,
      isSetPassword: Boolean = false,
      userAlias: String = "",
      isEmailVerified: Boolean = false,
      isAbandonedVerify: Boolean = false,
    ): NavDirections = NavAuthenticationDirections.globalActionResetPasswordLinkFragment(
      email = email,
      isExpired = isExpired,
      isSetPassword = isSetPassword,
      userAlias = userAlias,
      isEmailVerified = isEmailVerified,
      isAbandonedVerify = isAbandonedVerify,
    )

    /**
     * socialLoginMethods is passed on as an Array, the form the forwarded action takes; email may
     * be omitted.
     */
    public fun globalActionToEmailUsedBySocialAccountFragment(
      socialLoginMethods: Array<String>,
      email: String = "",
    ): NavDirections = NavAuthenticationDirections.globalActionToEmailUsedBySocialAccountFragment(
      socialLoginMethods = socialLoginMethods,
      email = email,
    )
  }
}
