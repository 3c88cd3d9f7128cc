/*
 * Puts an error dialog into the view state, with its message produced by the view model's error
 * message mapper.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.kmm.base.result.PmlException

internal class ErrorDialogStateUpdate(
    private val viewModel: ProductDetailViewModel,
    private val value: PmlException,
    private val isFallback: Boolean
) : (ProductDetailViewState) -> ProductDetailViewState {
    /**
     * Any dialogState already present is replaced.
     */
    override fun invoke(oldState: ProductDetailViewState) = oldState.copy(
        dialogState = ProductDetailViewState.DialogState(
            message = viewModel.errorMessageMapper(value),
            isFallback = isFallback
        )
    )
}
