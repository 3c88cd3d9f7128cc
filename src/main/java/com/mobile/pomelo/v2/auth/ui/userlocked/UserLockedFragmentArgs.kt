/*
 * Holds the two navigation arguments for the locked-account screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "account" and "unblockTime". Account is required and
 * non-null, while unblockTime defaults to an empty string when its key is absent. Both readers
 * apply the same rules and throw IllegalArgumentException on a missing account or on any present
 * key holding null.
 */
package com.mobile.pomelo.v2.auth.ui.userlocked

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UserLockedFragmentArgs(
  val account: String,
  val unblockTime: String = "",
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("account", this.account)
    result.putString("unblockTime", this.unblockTime)
    return result
  }

  /**
   * Writes the same keys as toBundle, so fromSavedStateHandle reads back an equal instance.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["account"] = this.account
    result["unblockTime"] = this.unblockTime
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserLockedFragmentArgs {
      // Sets the class loader before reading, so the bundle unpacks its contents with this class's
      // loader.
      bundle.setClassLoader(UserLockedFragmentArgs::class.java.classLoader)
      val __account : String?
      if (bundle.containsKey("account")) {
        __account = bundle.getString("account")
        if (__account == null) {
          throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
      }
      val __unblockTime : String?
      if (bundle.containsKey("unblockTime")) {
        __unblockTime = bundle.getString("unblockTime")
        if (__unblockTime == null) {
          throw IllegalArgumentException("Argument \"unblockTime\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing unblockTime key is not an error and takes the constructor's empty default,
        // whereas a present key holding null still throws.
        __unblockTime = ""
      }
      return UserLockedFragmentArgs(__account, __unblockTime)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserLockedFragmentArgs {
      val __account : String?
      if (savedStateHandle.contains("account")) {
        __account = savedStateHandle["account"]
        if (__account == null) {
          throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
      }
      val __unblockTime : String?
      if (savedStateHandle.contains("unblockTime")) {
        __unblockTime = savedStateHandle["unblockTime"]
        if (__unblockTime == null) {
          throw IllegalArgumentException("Argument \"unblockTime\" is marked as non-null but was passed a null value")
        }
      } else {
        __unblockTime = ""
      }
      return UserLockedFragmentArgs(__account, __unblockTime)
    }
  }
}
