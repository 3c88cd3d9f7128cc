/*
 * Defines the actions the recently viewed screen accepts: a start action carrying a reference
 * type, and wrappers that pass on product tile and recommendation section actions.
 */
package com.mobile.pomelo.kmm.product

import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction
import com.mobile.pomelo.kmm.base.presentation.recommendationsectionlist.RecommendationSectionListViewAction
import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction

interface RecentlyViewedViewAction {
    /**
     * Also implements InitializeViewAction, which marks it as the initializing action.
     */
    data class Initialize(val refType: String) : RecentlyViewedViewAction, InitializeViewAction

    data class ProductTileAction(val action: ProductTileListAction) : RecentlyViewedViewAction
    data class RecommendationSectionList(
        val action: RecommendationSectionListViewAction
    ) : RecentlyViewedViewAction

}
