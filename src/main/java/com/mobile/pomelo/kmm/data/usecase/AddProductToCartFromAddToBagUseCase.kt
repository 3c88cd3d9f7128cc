/*
 * Wraps AddProductToCartUseCase for the extra sizes shown on the add-to-bag sheet. After a
 * successful add, it sends a recommended-size event and then the Facebook add-to-cart event. A
 * failed add is returned unchanged and nothing is tracked.
 */
package com.mobile.pomelo.kmm.data.usecase

import com.mobile.pomelo.domain.model.product.ProductAddToBag
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.base.presentation.addtobag.AddToBagExtraSizeItem
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.analytics.PomeloAnalytics

/**
 * Adds one of the neighbouring sizes that the add-to-bag sheet offers, reported as a recommended
 * size, and tells Facebook.
 */
class AddProductToCartFromAddToBagUseCase(
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val pomeloAnalytics: PomeloAnalytics,
    private val trackFbAddToBagEventUseCase: TrackFbAddToBagEventUseCase,
) {
    suspend operator fun invoke(
        product: ProductModel,
        item: AddToBagExtraSizeItem,
        trackingMetadata: TrackingMetadata?,
    ): PmlResult<ProductAddToBag, CommonError> {
        // The inner use case already sends its own product-added event. A success here therefore
        // produces both that event and the recommended-size event below.
        val result = addProductToCartUseCase(product, item.id, trackingMetadata)
        if (result is PmlResult.Success) {
            // Stock details come from the product's attribute with the item's id. If no attribute
            // matches, the flags fall back to false and quantity to 0, but the size still comes
            // from the item.
            val attribute = product.attributes.orEmpty().firstOrNull { it.idProductAttribute == item.id }
            pomeloAnalytics.trackRecommendedSizeAdded(
                productModel = product,
                sortedAttribute = com.mobile.pomelo.domain.model.product.ProductAttributesModel(
                    id = item.id,
                    size = item.size,
                    isSoldOut = attribute?.stock?.isSoldOut == true,
                    isOnWaitList = attribute?.isOnWaitlist == true,
                    isLowQuantity = attribute?.stock?.isLowQuantity == true,
                    quantity = attribute?.stock?.quantity ?: 0,
                    isNotifyEnabled = false,
                ),
                trackingMetadata = trackingMetadata,
            )
            // This call is awaited, so the result is returned only after the Facebook use case has
            // fetched the cart and sent its event.
            trackFbAddToBagEventUseCase(result.value)
        }
        // The result is returned unchanged whether it succeeded or failed.
        return result
    }
}
