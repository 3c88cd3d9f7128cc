/*
 * Connects the view model's shared product tile list reducer to the category screen. It runs one
 * product tile action against the given items and turns each callback into a category state change
 * or a one-off effect. Loading changes go into the view model state and item changes go to the
 * caller's setItems. Authentication, variant preview, product detail and wishlist confirmation
 * requests become CategoryViewEffect values.
 */
package com.mobile.pomelo.kmm.categories.presentation

import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.base.string.PomeloString
import com.mobile.pomelo.kmm.data.model.product.ProductTileState

internal class LaunchProductTileListReducer(
    private val viewModel: CategoryViewModel,
    private val action: ProductTileListAction,
    private val items: List<ProductTileState>,
    private val setItems: (List<ProductTileState>) -> Unit,
) {

    suspend fun execute() {
        viewModel.productTileListReducer.invoke(
            action = action,
            items = items,
            setLoading = { isLoading ->
                viewModel.setState {
                    // Only the loading flag is replaced in this copy, and the rest of the category
                    // state is kept.
                    copy(
                        isLoading = isLoading,
                    )
                }
            },
            setItems = setItems,
            handleError = {},
            openAuthentication = {
                viewModel.setEffect(CategoryViewEffect.OpenAuthenticationActivity(location = "wishlist_category"))
            },
            openProductVariantPreview = { productTile ->
                viewModel.setEffect(
                    CategoryViewEffect.OpenProductVariantView(productTile = productTile),
                )
            },
            openProductDetail = { productTile ->
                viewModel.setEffect(CategoryViewEffect.OpenProductDetail(productTile = productTile))
            },
            showSnackbar = {},
            showWishlistConfirmation = { productId ->
                viewModel.setEffect(
                    CategoryViewEffect.ShowWishlistRemoveConfirmation(
                        productId = productId,
                        messsage = PmlTextData.StringRes(PomeloString.UNWISHLIST_CONFIRMATION_MSG),
                    ),
                )
            },
        )
    }
}
