/*
 * Contract for fetching cart details. By default it includes the cart id and sends a
 * PostCurrentCartRequestEntity built with its no-argument constructor.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.model.CartDetailsEntity
import com.mobile.pomelo.kmm.data.model.PostCurrentCartRequestEntity

interface CartRemoteDataSource {
    suspend fun fetchCart(
        includeCartId: Boolean = true,
        currentCart: PostCurrentCartRequestEntity = PostCurrentCartRequestEntity()
    ): CartDetailsEntity
}
