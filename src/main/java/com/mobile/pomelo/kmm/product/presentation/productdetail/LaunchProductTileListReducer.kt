package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.base.string.PomeloString
import com.mobile.pomelo.kmm.data.model.product.ProductTileState

/**
 * Runs the product tile list reducer with the callbacks of this view model.
 */
internal suspend fun ProductDetailViewModel.runProductTileListReducer(
    action: ProductTileListAction,
    items: List<ProductTileState>,
    setItems: (List<ProductTileState>) -> Unit
) = productTileListReducer(
    action = action,
    items = items,
    setLoading = SetLoadingCallback(this),
    setItems = setItems,
    handleError = { showError(it) },
    openProductVariantPreview = { openProductVariantPreview(it) },
    openProductDetail = { openProductDetail(it) },
    showSnackbar = { showSnackbar(it) },
    showWishlistConfirmation = { setEffect(ProductDetailViewEffect.ProductUnwishlistConfirmation(PmlTextData.StringRes(PomeloString.UNWISHLIST_CONFIRMATION_MSG))) }
)
