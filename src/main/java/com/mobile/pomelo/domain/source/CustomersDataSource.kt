/*
 * Declares customer read and update. The read takes a new-signup flag, and the update only signals
 * completion or error.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.customer.Customer
import com.mobile.pomelo.domain.model.customer.UpdateCustomerRequest
import io.reactivex.Completable
import io.reactivex.Single

interface CustomersDataSource {
    fun getCustomer(isNewSignup: Boolean): Single<Customer>
    fun updateCustomer(customerRequest: UpdateCustomerRequest): Completable
}
