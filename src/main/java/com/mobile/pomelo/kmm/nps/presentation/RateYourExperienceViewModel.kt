/*
 * Turns rate-your-experience actions into state changes and effects, and records the rating
 * through the NPS repository on submit. Score and reason picks update state and then scroll the
 * screen. Submit sets loading, sends the request, emits an error or tracks analytics and opens
 * completion, then clears loading.
 */
package com.mobile.pomelo.kmm.nps.presentation

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.model.NpsRecordRequestEntity
import com.mobile.pomelo.kmm.data.model.NpsRecordType
import com.mobile.pomelo.kmm.data.repository.NpsRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.nps.model.ScoreType
import java.util.Date
import kotlinx.coroutines.launch

class RateYourExperienceViewModel(
	private val npsRepository: NpsRepository,
	private val prefs: PomeloSharedPrefRepo,
	private val analytics: PmlAnalytics,
) : BaseViewModel<RateYourExperienceViewState, RateYourExperienceViewAction, RateYourExperienceViewEffect>(
	RateYourExperienceViewState()
) {
	override fun handleAction(action: RateYourExperienceViewAction) {
		when (action) {
			is RateYourExperienceViewAction.SelectScore -> {
				val scoreType = state.value.scoreType
				// Built only to get the new score's type; the old type is read above, before
				// setState replaces it.
				val newState = RateYourExperienceViewState(action.score)
				
				// The comment is reset when the new score falls into a different score type
				setState {
					copy(
						selectedScore = action.score,
						comment = if (scoreType != newState.scoreType) "" else comment
					)
				}
				
				// Position 1 follows a score pick, position 2 follows a reason pick.
				setEffect(RateYourExperienceViewEffect.ScrollToItem(position = 1))
			}
			
			is RateYourExperienceViewAction.SelectPrimaryReason -> {
				setState {
					copy(
						selectedPrimaryReason = action.primaryReason
					)
				}
				
				setEffect(RateYourExperienceViewEffect.ScrollToItem(position = 2))
			}
			
			is RateYourExperienceViewAction.ChangeComment -> {
				setState {
					copy(
						comment = action.comment
					)
				}
			}
			
			RateYourExperienceViewAction.Submit -> {
				viewModelScope.launch {
					setState {
						copy(isLoading = true)
					}
					
					// A snapshot taken after loading is set, so the request sends these values
					// even if state changes while it suspends.
					val stateValue = state.value
					
					val result = npsRepository.recordNps(
						NpsRecordRequestEntity(
							email = prefs.emailAddress,
							type = NpsRecordType.PUSH,
							idReference = (Date().time / 1000).toInt(),
							score = stateValue.selectedScore?.toDouble() ?: 0.0,
							primaryReason = stateValue.selectedPrimaryReason ?: "",
							comment = stateValue.comment.ifEmpty { null }
						)
					)
					when (result) {
						is PmlResult.Error -> {
							setEffect(RateYourExperienceViewEffect.ShowError(ex = result.error.ex))
						}
						is PmlResult.Success -> {
							// Reads live state, not the snapshot; a null score is tracked as 0 and
							// a null type falls back to LOW.
							analytics.track(AnalyticsEvent.NpsRatingSubmitted(state.value.selectedScore ?: 0))
							setEffect(
								RateYourExperienceViewEffect.OpenRateYourExperienceComplete(
									scoreType = state.value.scoreType ?: ScoreType.LOW
								)
							)
						}
					}
					
					// Runs after either result branch, so loading ends on both error and success.
					setState {
						copy(isLoading = false)
					}
				}
			}
		}
	}
	
	companion object
}
