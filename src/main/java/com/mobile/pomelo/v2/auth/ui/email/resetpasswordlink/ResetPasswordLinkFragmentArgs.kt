/*
 * Holds the six arguments of the reset-password-link screen and moves them to and from a Bundle or
 * a SavedStateHandle under the same string keys. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle. Only email is required; each other value
 * falls back to false, or to an empty alias, when its key is absent. Both readers reject a key
 * that is present but holds null for a String. The key names used by the writers and the readers
 * must therefore stay identical, or values silently revert to their defaults.
 */
package com.mobile.pomelo.v2.auth.ui.email.resetpasswordlink

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ResetPasswordLinkFragmentArgs(
    val email: String,
    val isExpired: Boolean = false,
    val isSetPassword: Boolean = false,
    val userAlias: String = "",
    val isEmailVerified: Boolean = false,
    val isAbandonedVerify: Boolean = false
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Every field is written, defaults included, so fromBundle never takes its missing-key
        // branch for a Bundle built here.
        result.putString("email", this.email)
        result.putBoolean("isExpired", this.isExpired)
        result.putBoolean("isSetPassword", this.isSetPassword)
        result.putString("userAlias", this.userAlias)
        result.putBoolean("isEmailVerified", this.isEmailVerified)
        result.putBoolean("isAbandonedVerify", this.isAbandonedVerify)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        // Writes the same six keys as toBundle, so fromSavedStateHandle finds every key present
        // and none of its null checks fire.
        val result = SavedStateHandle()
        result["email"] = this.email
        result["isExpired"] = this.isExpired
        result["isSetPassword"] = this.isSetPassword
        result["userAlias"] = this.userAlias
        result["isEmailVerified"] = this.isEmailVerified
        result["isAbandonedVerify"] = this.isAbandonedVerify
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): ResetPasswordLinkFragmentArgs {
            // Points the Bundle at this class's loader before any value is read from it.
            bundle.classLoader = ResetPasswordLinkFragmentArgs::class.java.classLoader
            // email has no default. A missing key and a key stored with null both throw
            // IllegalArgumentException, so every caller must supply a non-null address.
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __isExpired : Boolean
            // getBoolean returns a primitive, so only absence is tested here, and absence means
            // false.
            if (bundle.containsKey("isExpired")) {
                __isExpired = bundle.getBoolean("isExpired")
            } else {
                __isExpired = false
            }
            val __isSetPassword : Boolean
            if (bundle.containsKey("isSetPassword")) {
                __isSetPassword = bundle.getBoolean("isSetPassword")
            } else {
                __isSetPassword = false
            }
            val __userAlias : String?
            if (bundle.containsKey("userAlias")) {
                __userAlias = bundle.getString("userAlias")
                if (__userAlias == null) {
                    throw IllegalArgumentException("Argument \"userAlias\" is marked as non-null but was passed a null value.")
                }
            } else {
                __userAlias = ""
            }
            val __isEmailVerified : Boolean
            if (bundle.containsKey("isEmailVerified")) {
                __isEmailVerified = bundle.getBoolean("isEmailVerified")
            } else {
                __isEmailVerified = false
            }
            val __isAbandonedVerify : Boolean
            if (bundle.containsKey("isAbandonedVerify")) {
                __isAbandonedVerify = bundle.getBoolean("isAbandonedVerify")
            } else {
                __isAbandonedVerify = false
            }
            // Arguments are passed by position, so this order must follow the constructor's
            // parameter order.
            return ResetPasswordLinkFragmentArgs(__email, __isExpired, __isSetPassword, __userAlias, __isEmailVerified, __isAbandonedVerify)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResetPasswordLinkFragmentArgs {
            val __email : String?
            if (savedStateHandle.contains("email")) {
                __email = savedStateHandle["email"]
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __isExpired : Boolean?
            if (savedStateHandle.contains("isExpired")) {
                __isExpired = savedStateHandle["isExpired"]
                if (__isExpired == null) {
                    throw IllegalArgumentException("Argument \"isExpired\" of type boolean does not support null values")
                }
            } else {
                __isExpired = false
            }
            val __isSetPassword : Boolean?
            if (savedStateHandle.contains("isSetPassword")) {
                __isSetPassword = savedStateHandle["isSetPassword"]
                if (__isSetPassword == null) {
                    throw IllegalArgumentException("Argument \"isSetPassword\" of type boolean does not support null values")
                }
            } else {
                __isSetPassword = false
            }
            val __userAlias : String?
            if (savedStateHandle.contains("userAlias")) {
                // As in fromBundle, absence gives an empty alias while a stored null is rejected.
                __userAlias = savedStateHandle["userAlias"]
                if (__userAlias == null) {
                    throw IllegalArgumentException("Argument \"userAlias\" is marked as non-null but was passed a null value")
                }
            } else {
                __userAlias = ""
            }
            val __isEmailVerified : Boolean?
            if (savedStateHandle.contains("isEmailVerified")) {
                __isEmailVerified = savedStateHandle["isEmailVerified"]
                if (__isEmailVerified == null) {
                    throw IllegalArgumentException("Argument \"isEmailVerified\" of type boolean does not support null values")
                }
            } else {
                __isEmailVerified = false
            }
            val __isAbandonedVerify : Boolean?
            if (savedStateHandle.contains("isAbandonedVerify")) {
                __isAbandonedVerify = savedStateHandle["isAbandonedVerify"]
                if (__isAbandonedVerify == null) {
                    throw IllegalArgumentException("Argument \"isAbandonedVerify\" of type boolean does not support null values")
                }
            } else {
                __isAbandonedVerify = false
            }
            return ResetPasswordLinkFragmentArgs(__email, __isExpired, __isSetPassword, __userAlias, __isEmailVerified, __isAbandonedVerify)
        }
    }
}
