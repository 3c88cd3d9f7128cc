package com.mobile.pomelo.kmm.data.usecase

import com.mobile.pomelo.domain.model.product.ProductAddToBag
import com.mobile.pomelo.kmm.analytics.buildFbContent
import com.mobile.pomelo.kmm.analytics.facebook.FbEventTracker
import com.mobile.pomelo.kmm.base.result.getOrNull
import com.mobile.pomelo.kmm.data.repository.CartRepository

/**
 * Tells Facebook of a product put in the bag: the product and quantity, valued at the price the
 * bag now charges for it.
 */
class TrackFbAddToBagEventUseCase(
    private val fbEventTracker: FbEventTracker,
    private val cartRepository: CartRepository,
) {
    suspend operator fun invoke(product: ProductAddToBag) {
        val item = cartRepository.fetchCart().getOrNull()?.items.orEmpty().filterNotNull()
            .firstOrNull { it.idProduct == product.productId }
        val price = item?.prices?.let { it.discountedPrice?.takeIf { d -> d > 0.0 } ?: it.originalPrice } ?: 0.0
        fbEventTracker.track(
            FbEventTracker.FbEvent.AddToCart(
                content = buildFbContent(product.productId.toString(), product.quantity ?: 1),
                productValue = price.toString(),
            )
        )
    }
}
