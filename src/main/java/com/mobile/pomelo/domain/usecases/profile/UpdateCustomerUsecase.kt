package com.mobile.pomelo.domain.usecases.profile

import com.mobile.pomelo.domain.model.customer.UpdateCustomerRequest
import com.mobile.pomelo.domain.source.CustomersDataSource
import io.reactivex.Completable

/** Saves the given fields on the signed-in customer's record; fields left null stay as they are. */
class UpdateCustomerUsecase(private val customersDataSource: CustomersDataSource) {
    operator fun invoke(freshchatRestoreId: String? = null): Completable =
        customersDataSource.updateCustomer(UpdateCustomerRequest(freshchatRestoreId = freshchatRestoreId))
}
