/*
 * Adapts the cart data source and the cart session to the CartRepository contract. getCartBadge
 * switches to the IO dispatcher and awaits the data source's reactive badge call. It then copies
 * the response into CartBadgeEntity and returns any failure as PmlResult.Error instead of
 * throwing. clearCartId and saveCartCount are plain delegations, and the class keeps no state of
 * its own.
 */
package com.mobile.pomelo.v2.common.data.gateway

import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.source.PomeloCartDataSource
import com.mobile.pomelo.kmm.base.legacy.contract.data.gateway.CartRepository
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.data.model.CartBadgeEntity

import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

internal class CartRepositoryImpl(
    private val cartDataSource: PomeloCartDataSource,
    private val cartSessionManager: CartSessionManager,
) : CartRepository {

    override fun clearCartId() {
        cartDataSource.clearCartId()
    }

    override suspend fun getCartBadge(): PmlResult<CartBadgeEntity, CommonError> = withContext(PomeloDispatchers.IO) {
        // Any throwable from the await or from the copying below goes to the failure branch of
        // fold, so callers always receive a result value rather than an exception.
        runCatching {
            val cartBadge = cartDataSource.getCartBadge().await()
            // Null handling differs by field: a null products list becomes emptyList(), while a
            // null stock or a null metadata stays null in the entity.
            CartBadgeEntity(
                totalItems = cartBadge.totalItems,
                products = cartBadge.products?.map { product ->
                    CartBadgeEntity.ProductEntity(
                        idProduct = product.idProduct,
                        idProductAttribute = product.idProductAttribute,
                        quantity = product.quantity,
                        stock = product.stock?.let { stock ->
                            CartBadgeEntity.StockEntity(
                                isLowQuantity = stock.isLowQuantity,
                                quantity = stock.quantity,
                            )
                        }
                    )
                } ?: emptyList(),
                metadata = cartBadge.metadata?.let {
                    CartBadgeEntity.MetadataEntity(
                        idCart = it.idCart,
                    )
                }
            )
        }.fold(
            {
                PmlResult.Success(it)
            },
            {
                // PmlException.mapper converts the raw throwable before it is wrapped in
                // CommonError.
                PmlResult.Error(CommonError(PmlException.mapper(it)))
            }
        )
    }

    /**
     * Writes to whatever session object cartSessionManager holds at call time; the count is passed
     * in by the caller, not taken from getCartBadge.
     */
    override fun saveCartCount(cartCount: Int) {
        cartSessionManager.session.saveCartCount(cartCount)
    }
}
