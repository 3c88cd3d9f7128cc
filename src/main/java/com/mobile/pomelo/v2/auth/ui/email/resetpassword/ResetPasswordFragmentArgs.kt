/*
 * Holds the five navigation arguments for the reset-password screen: three required strings, code,
 * user and email, and two flags, isMigration and isSetPassword, that default to false. The class
 * converts them to and from a Bundle or a SavedStateHandle. The from-factories check the required
 * strings in the order code, user, email and throw IllegalArgumentException at the first one that
 * is missing or null, so that one decides the message. Flags that are absent become false.
 */
package com.mobile.pomelo.v2.auth.ui.email.resetpassword

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 *  args data buckets for fragment
 **/
@Suppress("unused", "functions")
data class ResetPasswordFragmentArgs(
    val code: String,
    val user: String,
    val email: String,
    val isMigration: Boolean = false,
    val isSetPassword: Boolean = false,
) : NavArgs {
    /**
     * All five keys are written, flags included even when false, so fromBundle can rebuild an
     * equal object from this bundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("code", this.code)
        result.putString("user", this.user)
        result.putString("email", this.email)
        result.putBoolean("isMigration", this.isMigration)
        result.putBoolean("isSetPassword", this.isSetPassword)
        return result
    }

    /**
     * This writes the same keys as toBundle, so fromSavedStateHandle reads them back the same way.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("code", this.code)
        result.set("user", this.user)
        result.set("email", this.email)
        result.set("isMigration", this.isMigration)
        result.set("isSetPassword", this.isSetPassword)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
            // The class loader is set first so that reading the bundle does not depend on whatever
            // loader it was created with.
            bundle.classLoader = ResetPasswordFragmentArgs::class.java.classLoader
            // A bundle missing both code and email reports only code, because the checks stop at
            // the first failure.
            val __code : String?
            if (bundle.containsKey("code")) {
                // A key that is present but was stored as null, for example putString("code",
                // null), throws with a message different from the missing-key case.
                __code = bundle.getString("code")
                if (__code == null) {
                    throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            val __user : String?
            if (bundle.containsKey("user")) {
                __user = bundle.getString("user")
                if (__user == null) {
                    throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
            }
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            // For a bundle holding only code, user and email, both flags come out false, the same
            // as the constructor defaults.
            val __isMigration : Boolean
            __isMigration = if (bundle.containsKey("isMigration")) {
                bundle.getBoolean("isMigration")
            } else {
                false
            }
            val __isSetPassword : Boolean
            __isSetPassword = if (bundle.containsKey("isSetPassword")) {
                bundle.getBoolean("isSetPassword")
            } else {
                false
            }
            // The three required strings share a type, so swapping their positions here would
            // still compile. The order must stay code, user, email.
            return ResetPasswordFragmentArgs(__code, __user, __email, __isMigration,
                    __isSetPassword)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ResetPasswordFragmentArgs {
            // This mirrors fromBundle with the same check order and messages, but it reads from
            // the handle and needs no class-loader step.
            val __code : String?
            if (savedStateHandle.contains("code")) {
                __code = savedStateHandle["code"]
                if (__code == null) {
                    throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            val __user : String?
            if (savedStateHandle.contains("user")) {
                __user = savedStateHandle["user"]
                if (__user == null) {
                    throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
            }
            val __email : String?
            if (savedStateHandle.contains("email")) {
                __email = savedStateHandle["email"]
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            // This is nullable because a handle can store an explicit null. An absent key gives
            // false, but a stored null is rejected below instead of being defaulted.
            val __isMigration : Boolean?
            __isMigration = if (savedStateHandle.contains("isMigration")) {
                savedStateHandle["isMigration"]
            } else {
                false
            }
            // For example, a handle mapping "isMigration" to null throws here even though code,
            // user and email are valid.
            if (__isMigration == null) {
                throw IllegalArgumentException("Argument \"isMigration\" of type boolean does not support null values")
            }
            val __isSetPassword : Boolean?
            __isSetPassword = if (savedStateHandle.contains("isSetPassword")) {
                savedStateHandle["isSetPassword"]
            } else {
                false
            }
            if (__isSetPassword == null) {
                throw IllegalArgumentException("Argument \"isSetPassword\" of type boolean does not support null values")
            }
            // The positional order must match the constructor, for the same reason as in
            // fromBundle.
            return ResetPasswordFragmentArgs(__code, __user, __email, __isMigration,
                    __isSetPassword)
        }
    }
}
