package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.kmm.data.model.product.ProductEntity
import kotlinx.coroutines.flow.FlowCollector

class ProductEntityCollector(
    private val product: ProductEntity,
    private val viewModel: ProductDetailViewModel
) : FlowCollector<Pair<Boolean, Boolean?>> {
    /**
     * The current variant row and size are
     * passed back so a refresh keeps the selection. The casts throw on any other state type.
     */
    override suspend fun emit(value: Pair<Boolean, Boolean?>) {
        viewModel.onNewProductEntity(
            product = product,
            productVariationRowState = (
                viewModel.state.value as ProductDetailViewState
                ).descriptionSection.productVariationRowState,
            selectedSizeId = (
                viewModel.state.value as ProductDetailViewState
                ).descriptionSection.selectedSize?.id
        )
    }
}
