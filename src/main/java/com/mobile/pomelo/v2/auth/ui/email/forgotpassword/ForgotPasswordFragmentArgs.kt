/*
 * Converts the forgot-password screen's navigation arguments, an email and an abandoned-migration
 * flag, between a Bundle or SavedStateHandle and a typed object. toBundle and toSavedStateHandle
 * write both values under the keys "email" and "isAbandonedMigration", and fromBundle and
 * fromSavedStateHandle read those same keys back, so the keys must match on both sides. The email
 * is required and non-null on both read paths. The flag falls back to false when its key is
 * absent.
 */
package com.mobile.pomelo.v2.auth.ui.email.forgotpassword

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ForgotPasswordFragmentArgs(
  val email: String,
  val isAbandonedMigration: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    result.putBoolean("isAbandonedMigration", this.isAbandonedMigration)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    result.set("isAbandonedMigration", this.isAbandonedMigration)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
      // The bundle's class loader is set before any value is read, so stored values are
      // unmarshalled with this class's loader.
      bundle.setClassLoader(ForgotPasswordFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        // A key that is present but holds null fails here, just as a missing key fails below, so
        // the email can never reach the constructor as null.
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __isAbandonedMigration : Boolean
      // When the key is absent the flag becomes false, which matches the constructor's default.
      if (bundle.containsKey("isAbandonedMigration")) {
        __isAbandonedMigration = bundle.getBoolean("isAbandonedMigration")
      } else {
        __isAbandonedMigration = false
      }
      return ForgotPasswordFragmentArgs(__email, __isAbandonedMigration)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ForgotPasswordFragmentArgs {
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      // This is nullable because a SavedStateHandle can hold a stored null. A stored null for the
      // flag throws, while a missing key quietly becomes false.
      val __isAbandonedMigration : Boolean?
      if (savedStateHandle.contains("isAbandonedMigration")) {
        __isAbandonedMigration = savedStateHandle["isAbandonedMigration"]
        if (__isAbandonedMigration == null) {
          throw IllegalArgumentException("Argument \"isAbandonedMigration\" of type boolean does not support null values")
        }
      } else {
        __isAbandonedMigration = false
      }
      return ForgotPasswordFragmentArgs(__email, __isAbandonedMigration)
    }
  }
}
