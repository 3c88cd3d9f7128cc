/*
 * Holds the single required scoreType argument for the completion screen and converts it to and
 * from a Bundle or SavedStateHandle under the key "scoreType". Writers pick the storage call from
 * whichever interface ScoreType implements at runtime. Readers repeat that check, then reject a
 * missing key or a null value with IllegalArgumentException.
 */
package com.mobile.pomelo.v2.nps.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.mobile.pomelo.kmm.nps.model.ScoreType
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class RateYourExperienceCompleteFragmentArgs(
  val scoreType: ScoreType
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable;
    // any JVM enum takes the Serializable branch because every enum is Serializable.
    if (Parcelable::class.java.isAssignableFrom(ScoreType::class.java)) {
      result.putParcelable("scoreType", this.scoreType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ScoreType::class.java)) {
      result.putSerializable("scoreType", this.scoreType as Serializable)
    } else {
      throw UnsupportedOperationException(ScoreType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ScoreType::class.java)) {
      result.set("scoreType", this.scoreType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ScoreType::class.java)) {
      result.set("scoreType", this.scoreType as Serializable)
    } else {
      throw UnsupportedOperationException(ScoreType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RateYourExperienceCompleteFragmentArgs {
      // Sets the class loader before reading so that a stored Parcelable or Serializable value can
      // be resolved back to ScoreType.
      bundle.setClassLoader(RateYourExperienceCompleteFragmentArgs::class.java.classLoader)
      // Nullable because the bundle can hold an explicit null under the key, which is rejected
      // separately below.
      val __scoreType : ScoreType?
      if (bundle.containsKey("scoreType")) {
        if (Parcelable::class.java.isAssignableFrom(ScoreType::class.java) ||
            Serializable::class.java.isAssignableFrom(ScoreType::class.java)) {
          // The value is read the same way however it was stored; bundle.get returns it untyped,
          // and a value of another type fails this cast.
          __scoreType = bundle.get("scoreType") as ScoreType?
        } else {
          throw UnsupportedOperationException(ScoreType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__scoreType == null) {
          throw IllegalArgumentException("Argument \"scoreType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key is an error of its own, since the argument has no default; a present key
        // holding null fails earlier instead.
        throw IllegalArgumentException("Required argument \"scoreType\" is missing and does not have an android:defaultValue")
      }
      return RateYourExperienceCompleteFragmentArgs(__scoreType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RateYourExperienceCompleteFragmentArgs {
      val __scoreType : ScoreType?
      if (savedStateHandle.contains("scoreType")) {
        if (Parcelable::class.java.isAssignableFrom(ScoreType::class.java) ||
            Serializable::class.java.isAssignableFrom(ScoreType::class.java)) {
          __scoreType = savedStateHandle.get<ScoreType?>("scoreType")
        } else {
          throw UnsupportedOperationException(ScoreType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__scoreType == null) {
          throw IllegalArgumentException("Argument \"scoreType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scoreType\" is missing and does not have an android:defaultValue")
      }
      return RateYourExperienceCompleteFragmentArgs(__scoreType)
    }
  }
}
