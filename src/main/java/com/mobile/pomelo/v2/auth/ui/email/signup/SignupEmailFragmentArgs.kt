/*
 * Holds the single required email argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "email". The companion's from-methods reject a missing key and a
 * present-but-null value with IllegalArgumentException, so a built instance always holds a
 * non-null email.
 */
package com.mobile.pomelo.v2.auth.ui.email.signup

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SignupEmailFragmentArgs(
    val email: String
): NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("email", this.email)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignupEmailFragmentArgs {
            // Sets this class's loader before any read, so the Bundle unpacks its contents with a
            // loader that knows the app's classes.
            bundle.setClassLoader(SignupEmailFragmentArgs::class.java.classLoader)
            val __email : String?
            if (bundle.containsKey("email")) {
                // The key can be present yet map to null, and getString then returns null. That is
                // why the separate null check follows containsKey.
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return SignupEmailFragmentArgs(__email)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SignupEmailFragmentArgs {
            val __email : String?
            if (savedStateHandle.contains("email")) {
                // The value is read back without a type check, so a non-String value stored under
                // "email" is not rejected by the null check here.
                __email = savedStateHandle["email"]
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return SignupEmailFragmentArgs(__email)
        }
    }
}
