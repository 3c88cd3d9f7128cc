/*
 * Carries the two navigation arguments for the reset-password completion screen, an email and an
 * isSetPassword flag, and converts them to and from a Bundle or a SavedStateHandle. The to-methods
 * write both keys unconditionally, and the from-factories read them back, rejecting a missing or
 * null email with IllegalArgumentException and falling back to false when isSetPassword is absent.
 * The key strings are repeated in all four methods, so renaming a key means changing it in every
 * one.
 */
package com.mobile.pomelo.v2.auth.ui.email.resetpassword

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 *  args data buckets for fragment
 **/
@Suppress("unused", "functions")
data class ResetPasswordCompleteFragmentArgs(
    val email: String,
    val isSetPassword: Boolean = false,
) : NavArgs {
    /**
     * Both keys are written even when isSetPassword is false, so fromBundle on this result yields
     * an object equal to this one.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putBoolean("isSetPassword", this.isSetPassword)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("email", this.email)
        result.set("isSetPassword", this.isSetPassword)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordCompleteFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read, so
            // unparcelling its contents does not depend on a default loader.
            bundle.classLoader = ResetPasswordCompleteFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __isSetPassword : Boolean
            // An absent key falls back to false, matching the constructor default.
            __isSetPassword = if (bundle.containsKey("isSetPassword")) {
                bundle.getBoolean("isSetPassword")
            } else {
                false
            }
            return ResetPasswordCompleteFragmentArgs(__email, __isSetPassword)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ResetPasswordCompleteFragmentArgs {
            val __email : String?
            if (savedStateHandle.contains("email")) {
                __email = savedStateHandle["email"]
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            // This is nullable, unlike in fromBundle, because a handle can hold an explicit null
            // under the key. A handle without the key gives false, but a handle mapping
            // "isSetPassword" to null throws below.
            val __isSetPassword : Boolean?
            __isSetPassword = if (savedStateHandle.contains("isSetPassword")) {
                savedStateHandle["isSetPassword"]
            } else {
                false
            }
            if (__isSetPassword == null) {
                throw IllegalArgumentException("Argument \"isSetPassword\" of type boolean does not support null values")
            }
            return ResetPasswordCompleteFragmentArgs(__email, __isSetPassword)
        }
    }
}
