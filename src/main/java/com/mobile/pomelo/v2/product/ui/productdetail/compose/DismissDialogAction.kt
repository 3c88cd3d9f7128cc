/*
 * Dismiss callback that dispatches OnDismissDialog, then also finishes the activity when the
 * captured dialog state is a fallback.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import android.app.Activity
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState

internal class DismissDialogAction(
    private val dispatch: (ProductDetailViewAction) -> Unit,
    private val dialogState: ProductDetailViewState.DialogState,
    private val activity: Activity?
) : () -> Unit {
    override fun invoke() {
        dispatch(ProductDetailViewAction.OnDismissDialog)
        // dialogState is fixed at construction, so a changed dialog state needs a new instance.
        if (dialogState.isFallback) {
            activity?.finish()
        }
    }
}
