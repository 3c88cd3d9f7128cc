/*
 * Declares payment calls: the payment methods allowed for an order, a bank account by payment
 * type, and upload of a proof file.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.orderhistory.BankAccount
import com.mobile.pomelo.domain.model.orderhistory.PaymentMethodsResponse
import io.reactivex.Single
import java.io.File

interface PaymentsDataSource {
    /**
     * Only shippingType is required. Order id, shipping id and cart total are nullable strings.
     */
    fun fetchAllowedPaymentMethods(
        orderId: String?,
        shippingType: String,
        shippingId: String?,
        cartTotal: String?
    ): Single<PaymentMethodsResponse>

    fun getBankAccount(paymentType: String?): Single<BankAccount>

    /**
     * Reports a Boolean result rather than only signalling completion.
     */
    fun uploadPaymentProof(orderId: Int, file: File): Single<Boolean>
}
