/*
 * Sealed set of outputs: an error that carries a PmlException, and two requests that each carry
 * one tile's ProductTileState.
 */
package com.mobile.pomelo.kmm.base.presentation.addtobag

import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.data.model.product.ProductTileState

sealed interface AddToBagViewEffect {

    data class ShowError(val ex: PmlException) : AddToBagViewEffect

    data class OpenProductDetail(val productTileState: ProductTileState) : AddToBagViewEffect

    data class OpenProductVariantPreview(val productTileState: ProductTileState) : AddToBagViewEffect
}
