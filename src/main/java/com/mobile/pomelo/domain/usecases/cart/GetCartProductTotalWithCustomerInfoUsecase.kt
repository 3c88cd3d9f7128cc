package com.mobile.pomelo.domain.usecases.cart

import com.mobile.pomelo.domain.source.CustomersDataSource
import com.mobile.pomelo.domain.source.PomeloCartDataSource
import io.reactivex.Observable

/** For a signed-in customer: refreshes the customer's saved details, then counts the bag's items. */
class GetCartProductTotalWithCustomerInfoUsecase(
    private val cartDataSource: PomeloCartDataSource,
    private val customersDataSource: CustomersDataSource,
) {
    operator fun invoke(): Observable<Int> =
        customersDataSource.getCustomer(false)
            .flatMapObservable { cartDataSource.fetchCart() }
            .map { cart -> cart.items.orEmpty().sumOf { it.quantity ?: 0 } }
}
