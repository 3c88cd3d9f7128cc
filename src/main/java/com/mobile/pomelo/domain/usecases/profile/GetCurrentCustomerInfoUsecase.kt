/*
 * Chains two sources: the customer is fetched once, then each cart emission is paired with that
 * same customer.
 */
package com.mobile.pomelo.domain.usecases.profile

import com.mobile.pomelo.domain.model.cart.CartDetailsModel
import com.mobile.pomelo.domain.model.customer.Customer
import com.mobile.pomelo.domain.source.CustomersDataSource
import com.mobile.pomelo.domain.source.PomeloCartDataSource
import io.reactivex.Observable

/** The signed-in customer's saved details together with the bag as it stands now. */
class GetCurrentCustomerInfoUsecase(
    private val cartDataSource: PomeloCartDataSource,
    private val customersDataSource: CustomersDataSource,
) {
    /**
     * getCustomer is called with false. If it fails, the cart is never fetched and the error ends
     * the stream. Otherwise the result emits as often as fetchCart does.
     */
    operator fun invoke(): Observable<Pair<Customer, CartDetailsModel>> =
        customersDataSource.getCustomer(false)
            .flatMapObservable { customer -> cartDataSource.fetchCart().map { customer to it } }
}
