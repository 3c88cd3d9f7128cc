package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.model.product.ProductEntity

internal class ProductEntityStateUpdate(
    private val product: ProductEntity,
    private val viewModel: ProductDetailViewModel
) : (ProductDetailViewState) -> ProductDetailViewState {
/**
 * If Remote config OFF, it will filter out 3D image type from the images list.
 */
    override fun invoke(oldState: ProductDetailViewState) = oldState.copy(
        id = product.idProduct.orZero(),
        product = product.copy(
            images = if (viewModel.remoteConfigDataSource.getBoolean(RemoteConfig.THREE_D_IMAGE_ENABLED)) {
                product.images
            } else {
                // With the flag off, both "external_link" and "glb" images are dropped, and the
                // pager-scroll flag below reads the displayed list at the old position. A
                // null list stays null.
                product.images?.filterNot { it.imageType in sequenceOf("external_link", "glb") }
            }
        )
    ).let { newState ->
        newState.copy(
            isEnablePagerScroll = newState.product?.images?.getOrNull(oldState.imagePosition)?.imageType != "external_link"
        )
    }
}
