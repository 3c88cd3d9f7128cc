/*
 * Adds the selected size of a product to the cart and turns progress on before the use case call.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.kmm.base.result.errorOrNull
import com.mobile.pomelo.kmm.base.result.getOrNull
import com.mobile.pomelo.kmm.data.model.product.ProductEntity
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductSizeItemState

internal suspend fun ProductDetailViewModel.addProductToBag(
    selectedSize: ProductSizeItemState,
    product: ProductEntity
) {
    val sizeId = selectedSize.id
    setState(AddToBagStartReducer)
    val result = addProductToCartUseCase(
        productModelMapper(product),
        sizeId
    )
    // On success this emits OpenAddToBag with the returned data. On failure the error goes to
    // handleError below.
    result.getOrNull()?.let { data ->
        setEffect(ProductDetailViewEffect.OpenAddToBag(data))
    }
    result.errorOrNull()?.let { err ->
        handleError(err.ex, false)
    }
    // This runs after both branches, so progress is cleared on success and on failure.
    setState(AddToBagEndReducer)
}
