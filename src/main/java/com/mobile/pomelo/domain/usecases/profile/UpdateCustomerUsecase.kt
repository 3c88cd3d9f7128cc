package com.mobile.pomelo.domain.usecases.profile

import com.mobile.pomelo.domain.model.customer.UpdateCustomerRequest
import com.mobile.pomelo.domain.source.CustomersDataSource
import io.reactivex.Completable

/** Saves the customer's chat restore id with the shop. */
class UpdateCustomerUsecase(private val customersDataSource: CustomersDataSource) {
    operator fun invoke(freshchatRestoreId: String?): Completable =
        customersDataSource.updateCustomer(UpdateCustomerRequest(freshchatRestoreId = freshchatRestoreId))
}
