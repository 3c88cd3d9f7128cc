/*
 * Inputs a no-results screen accepts: a start-up action carrying the reason, and actions coming
 * from its recommendation list.
 */
package com.mobile.pomelo.kmm.base.presentation.noresults

import com.mobile.pomelo.kmm.base.presentation.recommendationsectionlist.RecommendationSectionListViewAction
import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction

sealed interface NoResultsViewAction {
    data class Initialize(val type: NoResultsType) : NoResultsViewAction, InitializeViewAction

    /**
     * Wraps a recommendation-list action inside this screen's own action type.
     */
    data class RecommendationSectionList(val action: RecommendationSectionListViewAction) :
        NoResultsViewAction
}
