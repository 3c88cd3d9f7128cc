/*
 * Builds NavDirections for the global actions of the authentication graph, each pairing an action
 * id with a Bundle of arguments. Actions that take arguments use the private Action data class;
 * those without use ActionOnlyNavDirections and carry no arguments. The constructor is private, so
 * callers go through the companion functions. Each call builds a fresh bundle.
 */
package com.mobile.pomelo.v2.auth

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The global actions of res/navigation/nav_authentication.xml, in the shape the screens' own
 * Directions classes call them; argument names and defaults are those of the graph.
 */
class NavAuthenticationDirections private constructor() {
  /**
   * Both NavDirections members are supplied as constructor properties, so the bundle built by a
   * factory is exactly what the destination receives.
   */
  private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

  companion object {
    /**
     * Bundle keys must match the names the destination reads. Example:
     * globalActionAuthOtpFragment("123") yields phone "123", isMigration false and isSignUp false.
     */
    fun globalActionAuthOtpFragment(phone: String, isMigration: Boolean = false, isSignUp: Boolean = false): NavDirections =
        Action(R.id.global_action_authOtpFragment, bundleOf("phone" to phone, "isMigration" to isMigration, "isSignUp" to isSignUp))

    fun globalActionCountriesFragment(): NavDirections = ActionOnlyNavDirections(R.id.global_action_countriesFragment)

    fun globalActionCountriesV2Fragment(): NavDirections = ActionOnlyNavDirections(R.id.global_action_countriesV2Fragment)

    fun globalActionEmailCheckFragment(): NavDirections = ActionOnlyNavDirections(R.id.global_action_emailCheckFragment)

    /**
     * authType defaults to "CUSTOM_AUTH", the same fallback ExistingEmailFragmentArgs.fromBundle
     * uses when the key is absent, so both sides agree.
     */
    fun globalActionExistingEmailFragment(
      email: String,
      isResetPassword: Boolean = false,
      isAbandonedMigration: Boolean = false,
      authType: String = "CUSTOM_AUTH"
    ): NavDirections = Action(R.id.global_action_existingEmailFragment, bundleOf("email" to email,
        "isResetPassword" to isResetPassword, "isAbandonedMigration" to isAbandonedMigration, "authType" to authType))

    /**
     * userAlias defaults to an empty string rather than null, so the bundle always holds a String
     * under that key.
     */
    fun globalActionResetPasswordLinkFragment(
      email: String,
      isExpired: Boolean = false,
      isSetPassword: Boolean = false,
      userAlias: String = "",
      isEmailVerified: Boolean = false,
      isAbandonedVerify: Boolean = false
    ): NavDirections = Action(R.id.global_action_resetPasswordLinkFragment, bundleOf("email" to email,
        "isExpired" to isExpired, "isSetPassword" to isSetPassword, "userAlias" to userAlias,
        "isEmailVerified" to isEmailVerified, "isAbandonedVerify" to isAbandonedVerify))

    /**
     * The array is stored in the bundle as a String array; email defaults to empty.
     */
    fun globalActionToEmailUsedBySocialAccountFragment(socialLoginMethods: Array<String>, email: String = ""): NavDirections =
        Action(R.id.global_action_to_emailUsedBySocialAccountFragment, bundleOf("socialLoginMethods" to socialLoginMethods, "email" to email))
  }
}
