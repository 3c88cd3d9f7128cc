/*
 * Builds the navigation action that opens the completion screen. The navigation component reads
 * actionId to pick the destination and arguments to pass the score under the "scoreType" key.
 */
package com.mobile.pomelo.v2.nps.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mobile.pomelo.kmm.nps.model.ScoreType
import com.mobile.pomelo.v2.nps.R
import java.io.Serializable

public data class ActionToRateYourExperienceCompleteFragment(
  public val scoreType: ScoreType
) : NavDirections {
  public override val actionId: Int = R.id.action_to_rateYourExperienceCompleteFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked before Serializable. A type that is neither makes every read of
      // arguments throw instead of building a Bundle.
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
}
