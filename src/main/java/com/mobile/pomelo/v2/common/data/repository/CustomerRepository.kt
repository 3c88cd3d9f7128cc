/*
 * Declares loading the current customer, with failures reported as a CommonError inside PmlResult
 * instead of thrown.
 */
package com.mobile.pomelo.v2.common.data.repository

import com.mobile.pomelo.domain.model.customer.Customer
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult

interface CustomerRepository {
	suspend fun getCustomer(isNewSignup: Boolean): PmlResult<Customer, CommonError>
}
