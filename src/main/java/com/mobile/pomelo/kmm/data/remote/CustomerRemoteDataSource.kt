/*
 * Declares suspending remote calls for customer data: fetching the customer, updating it from a
 * request body and reading loyalty information, with transport left to implementations.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.model.CustomerEntity
import com.mobile.pomelo.kmm.data.model.LoyalInfoCustomerResponseBodyEntity
import com.mobile.pomelo.kmm.data.model.UpdateCustomerRequestBodyEntity
import com.mobile.pomelo.kmm.data.model.UpdateCustomerResponseBodyEntity

interface CustomerRemoteDataSource {

    suspend fun getCustomer(isNewSignup: Boolean): CustomerEntity

    suspend fun updateCustomer(
        body: UpdateCustomerRequestBodyEntity,
    ): UpdateCustomerResponseBodyEntity

    suspend fun getCustomerLoyaltyInfo(): LoyalInfoCustomerResponseBodyEntity
}
