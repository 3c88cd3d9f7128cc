/*
 * Lists the one-off outcomes the category presentation layer asks the UI to carry out, such as
 * navigation, showing an error and asking to confirm a wishlist removal; being sealed, a
 * consumer's when can match every effect exhaustively.
 */
package com.mobile.pomelo.kmm.categories.presentation

import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.data.model.product.ProductTileState

sealed interface CategoryViewEffect {
    object OpenCategoryFilterScreen : CategoryViewEffect
    data class ShowError(val text: PmlTextData) : CategoryViewEffect
    data class OpenProductDetail(val productTile: ProductTileState) : CategoryViewEffect
    data class OpenProductVariantView(val productTile: ProductTileState) : CategoryViewEffect
    /**
     * Pairs the product id with the text shown in the confirmation.
     */
    data class ShowWishlistRemoveConfirmation(val productId: Int, val messsage: PmlTextData) : CategoryViewEffect
    data class OpenAuthenticationActivity(val location: String) : CategoryViewEffect
    object ClickBack: CategoryViewEffect
    object OpenSortScreen: CategoryViewEffect
    data class OpenSkinnyBannerLink(val deeplinkUrl: String): CategoryViewEffect
}
