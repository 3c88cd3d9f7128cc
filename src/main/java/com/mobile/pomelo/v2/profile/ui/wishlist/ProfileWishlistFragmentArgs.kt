/*
 * Carries the wishlist screen's two navigation arguments and moves them to and from a Bundle or a
 * SavedStateHandle. The to-methods write both keys every time, even when refId is null, so their
 * output meets the matching from-method, which requires both keys to exist. refType must be
 * present and non-null, while refId must be present but may hold null. Any broken rule ends in
 * IllegalArgumentException, with no default taking its place.
 */
package com.mobile.pomelo.v2.profile.ui.wishlist

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileWishlistFragmentArgs(
  val refType: String,
  val refId: String?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("refType", this.refType)
    result.putString("refId", this.refId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("refType", this.refType)
    result.set("refId", this.refId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProfileWishlistFragmentArgs {
      bundle.setClassLoader(ProfileWishlistFragmentArgs::
          class.java.getClassLoader())
      // A missing key and a key mapped to null fail with different messages, and both stop
      // construction before refId is read.
      val __refType : String?
      if (bundle.containsKey("refType")) {
        __refType = bundle.getString("refType")
        if (__refType == null) {
          throw IllegalArgumentException(
            "Argument \"refType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"refType\" is missing and does not have an android:defaultValue")
      }
      val __refId : String?
      if (bundle.containsKey("refId")) {
        __refId = bundle.getString("refId")
      } else {
        throw IllegalArgumentException("Required argument \"refId\" is missing and does not have an android:defaultValue")
      }
      return ProfileWishlistFragmentArgs(__refType, __refId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ProfileWishlistFragmentArgs {
      val __refType : String?
      if (savedStateHandle.contains("refType")) {
        __refType = savedStateHandle["refType"]
        if (__refType == null) {
          throw IllegalArgumentException("Argument \"refType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"refType\" is missing and does not have an android:defaultValue")
      }
      val __refId : String?
      if (savedStateHandle.contains("refId")) {
        __refId = savedStateHandle["refId"]
      } else {
        throw IllegalArgumentException("Required argument \"refId\" is missing and does not have an android:defaultValue")
      }
      return ProfileWishlistFragmentArgs(__refType, __refId)
    }
  }
}
