/*
 * Lists the actions the recommendation section list reducer accepts: a fetch by recommendation
 * type, a product tile action scoped to one section, or a category click.
 */
package com.mobile.pomelo.kmm.base.presentation.recommendationsectionlist

import com.mobile.pomelo.kmm.base.domain.model.RecommendationType
import com.mobile.pomelo.kmm.base.presentation.model.RecommendationSectionState
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction

sealed interface RecommendationSectionListViewAction {
    data class Fetch(val type: RecommendationType) : RecommendationSectionListViewAction
    /**
     * The section is carried so the reducer can tell which section's products to replace.
     */
    data class ProductTileList(val action: ProductTileListAction, val section: RecommendationSectionState.Products) : RecommendationSectionListViewAction
    data class OnClickCategoryId(val categoryId: Int) : RecommendationSectionListViewAction
}
