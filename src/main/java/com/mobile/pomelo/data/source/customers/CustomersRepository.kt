package com.mobile.pomelo.data.source.customers

import com.mobile.pomelo.data.api.services.CustomersApi
import com.mobile.pomelo.data.mappers.CustomersMapper
import com.mobile.pomelo.domain.model.customer.Customer
import com.mobile.pomelo.domain.model.customer.UpdateCustomerRequest
import com.mobile.pomelo.domain.source.CustomersDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The signed-in customer (v6/customers/current). Each fetch stores the customer's id, name, email,
 * loyalty sign-up, returning flag, default sort and groups in the preferences the app reads, and
 * the customer's id and email as Firebase Analytics user properties (sign-out clears them).
 */
class CustomersRepository(
    private val customersApi: CustomersApi,
    private val mapper: CustomersMapper,
    private val prefs: PomeloSharedPrefRepo,
    private val remoteConfig: RemoteConfig,
) : CustomersDataSource {
    override fun getCustomer(isNewSignup: Boolean): Single<Customer> =
        customersApi.getCustomer(isNewSignup)
            .doOnSuccess { json ->
                prefs.customerId = json.customerId.toString()
                prefs.firstName = json.firstName.orEmpty()
                prefs.lastName = json.lastName.orEmpty()
                prefs.emailAddress = json.email.orEmpty()
                prefs.loyaltySignup = json.loyaltySignup == 1
                prefs.isReturningCustomer = json.isReturningCustomer
                prefs.defaultSort = json.defaultSort
                json.customerGroups?.let { prefs.customerGroupIds = it }
                remoteConfig.setCustomer(json.customerId.toString(), json.email)
            }
            .map(mapper::map)

    override fun updateCustomer(customerRequest: UpdateCustomerRequest): Completable =
        customersApi.updateCustomer(mapper.map(customerRequest)).ignoreElement()
}
