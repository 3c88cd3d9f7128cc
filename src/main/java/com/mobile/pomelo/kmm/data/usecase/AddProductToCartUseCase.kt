/*
 * Asks the product repository to add the size and stops at its error. On success it tracks the
 * add, reads the cart badge to update the saved count, and builds the sheet's data. That data
 * comes from the product model and, when the badge has one, the bag's line for this product and
 * size. A failed badge read does not fail the call: the bag-derived fields fall back to the
 * product's attribute or the requested quantity.
 */
package com.mobile.pomelo.kmm.data.usecase

import com.mobile.pomelo.domain.model.product.ProductAddToBag
import com.mobile.pomelo.domain.model.product.ProductAttributesModel
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.base.legacy.contract.data.gateway.CartRepository
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.analytics.PomeloAnalytics
import com.mobile.pomelo.kmm.data.model.product.AddToCartApiRequestBodyEntity
import com.mobile.pomelo.kmm.data.repository.ProductRepository

/**
 * Puts one size of a product in the bag, then reads the bag back for its count and id: the result
 * is what the add-to-bag sheet shows (the size, its stock and quantity in the bag, the bag's id).
 */
class AddProductToCartUseCase(
    private val cartRepository: CartRepository,
    private val productRepository: ProductRepository,
    private val pomeloAnalytics: PomeloAnalytics,
) {
    suspend operator fun invoke(
        product: ProductModel,
        sizeId: Int,
        trackingMetadata: TrackingMetadata? = null,
        quantity: Int = 1,
    ): PmlResult<ProductAddToBag, CommonError> {
        // A null product id becomes 0 and is used for the add, the badge lookup and the result
        // alike.
        val productId = product.idProduct ?: 0
        // Only whether this call failed is used; its success value is not read.
        val added = productRepository.addProductToCart(
            productId,
            AddToCartApiRequestBodyEntity(idProductAttribute = sizeId, idProductAttributeOld = 0, quantity = quantity)
        )
        // The error is wrapped in a new result because the success type here differs from the
        // repository's.
        if (added is PmlResult.Error) return PmlResult.Error(added.error)
        // The attribute whose id matches sizeId gives the size name and stock, both for tracking
        // and as fallbacks. It is null when sizeId is not among the product's attributes.
        val attribute = product.attributes.orEmpty().firstOrNull { it.idProductAttribute == sizeId }
        pomeloAnalytics.trackProductAdded(
            productModel = product,
            sortedAttribute = ProductAttributesModel(
                id = sizeId,
                size = attribute?.size.orEmpty(),
                isSoldOut = attribute?.stock?.isSoldOut == true,
                isOnWaitList = attribute?.isOnWaitlist == true,
                isLowQuantity = attribute?.stock?.isLowQuantity == true,
                quantity = attribute?.stock?.quantity ?: 0,
                isNotifyEnabled = false,
            ),
            trackingMetadata = trackingMetadata,
            quantity = quantity,
        )
        // A failed badge read gives null. The saved cart count is then left as it was, and cartId
        // in the result is null.
        val badge = (cartRepository.getCartBadge() as? PmlResult.Success)?.value
        badge?.totalItems?.let(cartRepository::saveCartCount)
        // The bag's line for this product and size takes precedence in the result. With no such
        // line, for example when the badge failed, quantity falls back to the requested amount (1
        // by default), and stock and low quantity fall back to the attribute.
        val inBag = badge?.getProduct(productId, sizeId)
        return PmlResult.Success(
            ProductAddToBag(
                productId = productId,
                productIdAttribute = sizeId,
                attributeName = attribute?.size,
                imageId = product.images?.firstOrNull()?.path,
                priceFormatted = product.prices?.originalPriceFormatted,
                discountedPriceFormatted = product.prices?.discountedPriceFormatted,
                quantity = inBag?.quantity ?: quantity,
                stock = inBag?.stock?.quantity ?: attribute?.stock?.quantity,
                isLowQuantity = inBag?.stock?.isLowQuantity ?: attribute?.stock?.isLowQuantity,
                name = product.name,
                cartId = badge?.metadata?.idCart,
                categoryId = product.category?.idCategory,
                isReturnable = product.isReturnable,
            )
        )
    }
}
