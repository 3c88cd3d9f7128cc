/*
 * Exposes a factory for the navigation action from the rating screen to its completion screen,
 * carrying the score type.
 */
package com.mobile.pomelo.v2.nps.ui

import androidx.navigation.NavDirections
import com.mobile.pomelo.kmm.nps.model.ScoreType

class RateYourExperienceFragmentDirections private constructor() {
  public companion object {
    public fun actionToRateYourExperienceCompleteFragment(scoreType: ScoreType): NavDirections =
        ActionToRateYourExperienceCompleteFragment(scoreType)
  }
}
