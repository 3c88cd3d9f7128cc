/*
 * Holds the phone number and two flags passed to the OTP screen, and converts them to and from a
 * Bundle or a SavedStateHandle. Each direction uses the same keys, "phone", "isMigration" and
 * "isSignUp", so values written by toBundle or toSavedStateHandle are read back by the matching
 * factory. phone is required and must be non-null, while either flag falls back to false when its
 * key is absent.
 */
package com.mobile.pomelo.v2.auth.ui.phone.otp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AuthOtpFragmentArgs(
    val phone: String,
    val isMigration: Boolean = false,
    val isSignUp: Boolean = false,
    ) : NavArgs {
    /**
     * Writes all three keys, even flags that equal their defaults, so fromBundle finds every value
     * it reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putBoolean("isMigration", this.isMigration)
        result.putBoolean("isSignUp", this.isSignUp)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("phone", this.phone)
        result.set("isMigration", this.isMigration)
        result.set("isSignUp", this.isSignUp)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthOtpFragmentArgs {
            // Sets the Bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.setClassLoader(AuthOtpFragmentArgs::class.java.classLoader)
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                // A missing key and a key mapped to null both throw, so phone never reaches the
                // constructor as null.
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            val __isMigration : Boolean
            // Unlike the SavedStateHandle path, a present key cannot throw here, because
            // getBoolean returns a primitive and so cannot yield null.
            if (bundle.containsKey("isMigration")) {
                __isMigration = bundle.getBoolean("isMigration")
            } else {
                __isMigration = false
            }
            val __isSignUp : Boolean
            if (bundle.containsKey("isSignUp")) {
                __isSignUp = bundle.getBoolean("isSignUp")
            } else {
                __isSignUp = false
            }
            return AuthOtpFragmentArgs(__phone, __isMigration, __isSignUp)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthOtpFragmentArgs {
            val __phone : String?
            if (savedStateHandle.contains("phone")) {
                __phone = savedStateHandle["phone"]
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            val __isMigration : Boolean?
            if (savedStateHandle.contains("isMigration")) {
                __isMigration = savedStateHandle["isMigration"]
                // SavedStateHandle holds boxed values, so a present key can map to null. For
                // example, a handle with isSignUp set to null throws, while a handle with no
                // isSignUp key gets false.
                if (__isMigration == null) {
                    throw IllegalArgumentException("Argument \"isMigration\" of type boolean does not support null values")
                }
            } else {
                __isMigration = false
            }
            val __isSignUp : Boolean?
            if (savedStateHandle.contains("isSignUp")) {
                __isSignUp = savedStateHandle["isSignUp"]
                if (__isSignUp == null) {
                    throw IllegalArgumentException("Argument \"isSignUp\" of type boolean does not support null values")
                }
            } else {
                __isSignUp = false
            }
            return AuthOtpFragmentArgs(__phone, __isMigration, __isSignUp)
        }
    }
}
