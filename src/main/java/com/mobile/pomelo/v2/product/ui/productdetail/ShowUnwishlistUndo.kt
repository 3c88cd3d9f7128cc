/*
 * Shows a short snackbar after a product leaves the wishlist, with text taken from the
 * confirmation effect and resolved using the given context. It then waits for the result and
 * dispatches a second wishlist click only when the action is tapped.
 */
package com.mobile.pomelo.v2.product.ui.productdetail

import android.content.Context
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewEffect
import com.mobile.pomelo.uikit.PmlSnackbarHostState
import com.mobile.pomelo.uikit.extension.text

// Tapping "Undo" toggles the wishlist state back.
internal suspend fun showUnwishlistUndo(
    snackbarHostState: PmlSnackbarHostState,
    effect: ProductDetailViewEffect,
    context: Context,
    fragment: ProductDetailFragment,
) {
    // The cast throws for any other effect type, so callers must pass only
    // ProductUnwishlistConfirmation.
    val data = effect as ProductDetailViewEffect.ProductUnwishlistConfirmation
    val snackBarValue = snackbarHostState.showSnackbar(data.data.text(context), "Undo", SnackbarDuration.Short)
    // A dismissal or timeout dispatches nothing, so the product stays off the wishlist.
    if (snackBarValue == SnackbarResult.ActionPerformed) {
        fragment.viewModel.dispatch(ProductDetailViewAction.OnClickWishlist)
    }
}
