/*
 * Cart contract: a suspending badge fetch that yields an entity or a CommonError, plus synchronous
 * cart-count saving and cart-id clearing.
 */
package com.mobile.pomelo.kmm.base.legacy.contract.data.gateway

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.model.CartBadgeEntity

interface CartRepository {
    suspend fun getCartBadge(): PmlResult<CartBadgeEntity, CommonError>
    fun saveCartCount(cartCount: Int)
    fun clearCartId()
}
