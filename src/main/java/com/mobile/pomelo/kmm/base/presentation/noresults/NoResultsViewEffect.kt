/*
 * Outputs a no-results screen emits for navigation, error display and an unwishlist prompt;
 * navigation cases carry either a category id or a product tile's state.
 */
package com.mobile.pomelo.kmm.base.presentation.noresults

import com.mobile.pomelo.kmm.base.presentation.recommendationsectionlist.RecommendationSectionListViewAction
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.data.model.product.ProductTileState

sealed interface NoResultsViewEffect {
    data class OpenCategory(val id: Int) : NoResultsViewEffect
    data class OpenProductDetail(val productTileState: ProductTileState) : NoResultsViewEffect
    data class OpenProductVariantPreview(val productTileState: ProductTileState) : NoResultsViewEffect
    data class ShowError(val ex: PmlException) : NoResultsViewEffect
    /**
     * Bundles the product id, the related recommendation-list action and the prompt's text data
     * for an unwishlist confirmation.
     */
    data class ShowUnwishlistConfirmation(
        val productId: Int,
        val productTileAction: RecommendationSectionListViewAction,
        val data: PmlTextData
    ) : NoResultsViewEffect
}
