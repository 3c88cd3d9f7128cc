package com.mobile.pomelo.domain.usecases.cart

import com.mobile.pomelo.domain.model.cart.CartBadge
import com.mobile.pomelo.domain.source.CustomersDataSource
import com.mobile.pomelo.domain.source.PomeloCartDataSource
import io.reactivex.Single

/** For a signed-in customer: the customer's details are refreshed first, then the bag's badge. */
class GetCartProductTotalWithCustomerInfoUsecase(
    private val cartDataSource: PomeloCartDataSource,
    private val customersDataSource: CustomersDataSource,
) {
    operator fun invoke(): Single<CartBadge> =
        customersDataSource.getCustomer(false).flatMap { cartDataSource.getCartBadge() }
}
