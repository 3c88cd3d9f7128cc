package com.mobile.pomelo.domain.usecases.cart

import com.mobile.pomelo.domain.model.cart.CartBadge
import com.mobile.pomelo.domain.source.PomeloCartDataSource
import io.reactivex.Single

/** The bag's badge (item count and cart id), refreshed from the shop. */
class GetCartProductTotalUsecase(private val cartDataSource: PomeloCartDataSource) {
    operator fun invoke(): Single<CartBadge> = cartDataSource.getCartBadge()
}
