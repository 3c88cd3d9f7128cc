/*
 * Holds the rating screen's input; isValid needs both a score and a primary reason, while the
 * comment may stay empty.
 */
package com.mobile.pomelo.kmm.nps.presentation

import com.mobile.pomelo.kmm.nps.model.ScoreType

data class RateYourExperienceViewState(
    val selectedScore: Int? = null,
    val selectedPrimaryReason: String? = null,
    val comment: String = "",
    val isLoading: Boolean = false,
) {
    /**
     * Bands the score: 7 gives MEDIUM, while no score or one outside 0..10, such as 11, gives
     * null.
     */
    val scoreType = selectedScore?.let {
        when (it) {
            in 0..6 -> ScoreType.LOW
            in 7..8 -> ScoreType.MEDIUM
            in 9..10 -> ScoreType.HIGH
            else -> null
        }
    }

    val isValid = selectedScore != null && selectedPrimaryReason != null
}
