/*
 * One-shot events the view model sends to the screen: open the completion screen with the score's
 * category, scroll to a list position, or show an error.
 */
package com.mobile.pomelo.kmm.nps.presentation

import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.nps.model.ScoreType

sealed interface RateYourExperienceViewEffect {
	data class OpenRateYourExperienceComplete(val scoreType: ScoreType) : RateYourExperienceViewEffect
	
	data class ScrollToItem(val position: Int) : RateYourExperienceViewEffect
	
	data class ShowError(val ex: PmlException) : RateYourExperienceViewEffect
}
