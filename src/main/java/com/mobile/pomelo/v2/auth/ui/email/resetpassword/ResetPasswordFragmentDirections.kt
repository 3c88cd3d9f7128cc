/*
 * Holds the navigation actions from the reset-password screen: one local action to the completion
 * screen, built by the private ActionToResetPasswordComplete, and global actions forwarded
 * unchanged to NavAuthenticationDirections. The local action keeps its arguments in a map and
 * builds a new Bundle on each read of arguments. It writes the keys "email" and "isSetPassword",
 * which are the ones ResetPasswordCompleteFragmentArgs.fromBundle reads.
 */
package com.mobile.pomelo.v2.auth.ui.email.resetpassword

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mobile.pomelo.v2.auth.NavAuthenticationDirections

class ResetPasswordFragmentDirections private constructor() {
    companion object {
        /**
         * The result is exposed only as NavDirections, and isSetPassword goes through as false
         * when omitted.
         */
        fun actionToResetPasswordComplete(
            email: String,
            isSetPassword: Boolean = false,
        ): NavDirections = ActionToResetPasswordComplete(
            email,
            isSetPassword,
        )

        /**
         * This and the functions after it forward their arguments unchanged. Their defaults, such
         * as authType "CUSTOM_AUTH" and an empty userAlias, are passed on explicitly.
         */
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

        fun globalActionToEmailUsedBySocialAccountFragment(
            socialLoginMethods: Array<String>,
            email: String = "",
        ): NavDirections = NavAuthenticationDirections.globalActionToEmailUsedBySocialAccountFragment(
            socialLoginMethods,
            email,
        )
    }

    /**
     * The constructor parameters are not properties, so the values are reachable only through
     * argumentsMap and the getters.
     */
    private class ActionToResetPasswordComplete(
        email: String,
        isSetPassword: Boolean = false,
    ) : NavDirections {
        /**
         * The map is sized for exactly its two entries. The values are stored as Any? and cast
         * back by the getters and by arguments.
         */
        private val argumentsMap: HashMap<String, Any?> = HashMap<String, Any?>(2).apply {
            put("email", email)
            put("isSetPassword", isSetPassword)
        }

        /**
         * The cast cannot fail because the constructor only ever puts a String under "email" and a
         * Boolean under "isSetPassword".
         */
        @Suppress("USELESS_CAST")
        val email: String
            get() = argumentsMap["email"] as String

        @Suppress("USELESS_CAST")
        val isSetPassword: Boolean
            get() = argumentsMap["isSetPassword"] as Boolean

        /**
         * The id comes from this package's R class and must name an action in the navigation
         * graph. Otherwise navigating with it fails at runtime.
         */
        override val actionId: Int
            get() =
                    com.mobile.pomelo.v2.auth.ui.email.resetpassword.R.id.action_to_resetPasswordComplete

        /**
         * Each read builds a new Bundle from the fixed key list. A key added to argumentsMap but
         * not to this list would be left out of the bundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                listOf("email", "isSetPassword").forEach { arguments ->
                    @Suppress("DEPRECATION", "UNCHECKED_CAST")
                    when(arguments) {
                        "email" -> {
                            val value = this.argumentsMap["email"] as String
                            result.putString("email", value)
                        }
                        "isSetPassword" -> {
                            val value = this.argumentsMap["isSetPassword"] as Boolean
                            result.putBoolean("isSetPassword", value)
                        }
                    }
                }
                return result
            }
    }
}
