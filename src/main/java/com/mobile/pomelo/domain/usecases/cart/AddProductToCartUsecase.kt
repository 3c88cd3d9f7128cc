/*
 * Adds or updates one product line in the cart and emits the cart badge that was fetched before
 * the change. It reads the badge, finds the line for the product and attribute pair, works out the
 * target quantity and writes it onto that in-memory line. It then sends the request to the
 * products source and, once that completes, saves an item count to the cart session. That count is
 * derived from the pre-change badge, not from a new fetch.
 */
package com.mobile.pomelo.domain.usecases.cart

import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.model.cart.CartBadge
import com.mobile.pomelo.domain.model.product.AddToCartRequest
import com.mobile.pomelo.domain.source.PomeloCartDataSource
import com.mobile.pomelo.domain.source.ProductsDataSource
import io.reactivex.Single

class AddProductToCartUsecase(
    private val cartRepository: PomeloCartDataSource,
    private val cartSessionManager: CartSessionManager,
    private val productsRepository: ProductsDataSource
) {
    operator fun invoke(requestValues: RequestValue): Single<CartBadge> {
        return cartRepository.getCartBadge().flatMap { cartBadge ->
            val product = cartBadge.getProduct(requestValues.productId, requestValues.attributeId)
            val quantity =
                when {
                    // A quantity of 0 means "add one more": a line already holding 2 becomes 3,
                    // and a product not yet in the cart becomes 1.
                    requestValues.quantity == 0 -> {
                        val updatedQuantity = (product?.quantity ?: 0) + 1
                        updatedQuantity
                    }
                    else -> requestValues.quantity

                }
            val addToCartRequest =
                AddToCartRequest(
                    requestValues.attributeId,
                    requestValues.oldAttributeId,
                    quantity
                )
            // This must be read before the next statement overwrites the line's quantity;
            // otherwise the count change saved below would always be zero.
            val previousQuantity = product?.quantity ?: 0
            product?.quantity =
                quantity
            // On success the saved count is the badge total plus the change in this line's quantity,
            // e.g. total 4, 2 already in cart and quantity 3 save 5.
            productsRepository.addProductToCart(requestValues.productId, addToCartRequest)
                .andThen(Single.just(cartBadge))
                .doOnSuccess { cartBadge ->
                    cartSessionManager.session.saveCartCount((cartBadge.totalItems ?: 0) + quantity - previousQuantity)
                }
        }
    }

    /**
     * A quantity of 0 selects increment mode; oldAttributeId is only forwarded in the request.
     */
    data class RequestValue(val productId: Int, val attributeId: Int, val oldAttributeId: Int, val quantity: Int)
}
