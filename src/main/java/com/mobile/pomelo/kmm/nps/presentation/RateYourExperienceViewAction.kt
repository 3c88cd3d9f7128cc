/*
 * User inputs the view model handles: picking a score, picking a primary reason, editing the
 * comment, and submitting the rating.
 */
package com.mobile.pomelo.kmm.nps.presentation

sealed interface RateYourExperienceViewAction {
	data class SelectScore(
		val score: Int
	) : RateYourExperienceViewAction
	
	data class SelectPrimaryReason(
		val primaryReason: String
	) : RateYourExperienceViewAction
	
	data class ChangeComment(
		val comment: String
	) : RateYourExperienceViewAction
	
	object Submit : RateYourExperienceViewAction
}
