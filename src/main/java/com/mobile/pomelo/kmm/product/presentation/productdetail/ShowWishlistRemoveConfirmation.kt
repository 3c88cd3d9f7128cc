/*
 * Emits an unwishlist confirmation effect through the view model that carries the confirmation
 * message string resource.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.base.string.PomeloString

internal class ShowWishlistRemoveConfirmation(
    private val viewModel: ProductDetailViewModel
) : (Int) -> Unit {
    /**
     * The Int argument is ignored, so every call emits the same message.
     */
    override fun invoke(it: Int) {
        viewModel.setEffect(
            ProductDetailViewEffect.ProductUnwishlistConfirmation(
                data = PmlTextData.StringRes(PomeloString.UNWISHLIST_CONFIRMATION_MSG)
            )
        )
    }
}
