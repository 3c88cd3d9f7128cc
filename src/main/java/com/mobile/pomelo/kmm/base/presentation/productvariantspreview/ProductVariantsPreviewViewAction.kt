/*
 * Actions handled by ProductVariantsPreviewViewModel. Initialize also implements
 * InitializeViewAction and carries the tile whose variants are previewed, while the other actions
 * act on that stored tile.
 */
package com.mobile.pomelo.kmm.base.presentation.productvariantspreview

import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction
import com.mobile.pomelo.kmm.data.model.product.ProductTileState

sealed interface ProductVariantsPreviewViewAction {
    data class Initialize(val tileState: ProductTileState) :
        ProductVariantsPreviewViewAction, InitializeViewAction
    /**
     * Index into the list from getVariationTiles; the view model ignores indexes outside that
     * list.
     */
    data class SetSelectedPosition(val value: Int) : ProductVariantsPreviewViewAction
    data class OnClickImage(val id: Int) : ProductVariantsPreviewViewAction
    data class OnClickVariation(val id: Int) : ProductVariantsPreviewViewAction
    object OnClickSeeDetails : ProductVariantsPreviewViewAction
}
