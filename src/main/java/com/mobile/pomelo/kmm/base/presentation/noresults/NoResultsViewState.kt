/*
 * Immutable screen state: type stays null and sections empty until Initialize and a fetch fill
 * them.
 */
package com.mobile.pomelo.kmm.base.presentation.noresults

import com.mobile.pomelo.kmm.base.presentation.model.RecommendationSectionState

data class NoResultsViewState(
    val loading: Boolean = false,
    val type: NoResultsType? = null,
    val recommendationSections: List<RecommendationSectionState> = emptyList(),
)
