/*
 * Fetches the customer from the Rx CustomersDataSource on the IO dispatcher and wraps the outcome
 * in PmlResult, turning any thrown error into a CommonError.
 */
package com.mobile.pomelo.v2.common.data.repository

import com.mobile.pomelo.domain.model.customer.Customer
import com.mobile.pomelo.domain.source.CustomersDataSource
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import kotlinx.coroutines.withContext

class CustomerRepositoryImpl(
	private val customersDataSource: CustomersDataSource,
) : CustomerRepository {

	override suspend fun getCustomer(isNewSignup: Boolean): PmlResult<Customer, CommonError> = withContext(PomeloDispatchers.IO) {
		try {
			// blockingGet holds the thread until the Rx source emits or fails, and the IO
			// dispatcher keeps that wait off the caller's thread.
			val customer = customersDataSource.getCustomer(isNewSignup).blockingGet()

			// Return
			return@withContext PmlResult.Success(customer)
		} catch (exception: Throwable) {
			// Any failure is passed through PmlException.mapper before it is wrapped.
			PmlResult.Error(CommonError(PmlException.mapper(exception) as PmlException))
		}
	}
}
