package com.mobile.pomelo.domain.usecases.cart

import com.mobile.pomelo.domain.model.orderhistory.BankAccount
import com.mobile.pomelo.domain.source.PaymentsDataSource
import io.reactivex.Single

/** The shop's bank account to transfer to for a manual bank-transfer payment type. */
class GetBankAccountUsecase(private val paymentsDataSource: PaymentsDataSource) {
    data class RequestValue(val paymentType: String)

    operator fun invoke(requestValue: RequestValue): Single<BankAccount> =
        paymentsDataSource.getBankAccount(requestValue.paymentType)
}
