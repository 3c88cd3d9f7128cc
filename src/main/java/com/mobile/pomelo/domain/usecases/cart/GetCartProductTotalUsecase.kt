package com.mobile.pomelo.domain.usecases.cart

import com.mobile.pomelo.domain.source.PomeloCartDataSource
import io.reactivex.Observable

/** The number of items in the bag, fetched from the backend (which also updates the bag badge). */
class GetCartProductTotalUsecase(private val cartDataSource: PomeloCartDataSource) {
    operator fun invoke(): Observable<Int> =
        cartDataSource.fetchCart().map { cart -> cart.items.orEmpty().sumOf { it.quantity ?: 0 } }
}
